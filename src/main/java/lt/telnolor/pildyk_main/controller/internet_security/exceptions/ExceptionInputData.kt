/*
 * Bundles a from–to time-of-day window with the days it applies to.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import java.time.LocalTime

data class ExceptionInputData(
    val from: LocalTime,
    val to: LocalTime,
    val days: List<TordeRiaDay>
)
