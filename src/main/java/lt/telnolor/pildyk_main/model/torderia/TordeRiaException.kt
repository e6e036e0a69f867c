/*
 * Holds one filter type with the time intervals it applies to. createInterval turns LocalTime
 * bounds into H:mm strings and each day entry into its dayValue number.
 */
package lt.telnolor.pildyk_main.model.torderia

import java.time.LocalTime
import java.time.format.DateTimeFormatter

import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaDay

data class TordeRiaException(
    val intervals: List<Interval>,
    val type: TordeRiaFilterType,
) {
    data class Interval(
        val days: List<Int>,
        val start: String,
        val end: String,
    )

    companion object {
        private val timeFormat = DateTimeFormatter.ofPattern("H:mm")
        fun createInterval(from: LocalTime, to: LocalTime, days: List<TordeRiaDay>): Interval = Interval(
            days = days.map { it.dayValue },
            start = from.format(timeFormat),
            end = when (to) {
                // Midnight as an end is written as 24:00, so 22:00 to 00:00 becomes start 22:00
                // and end 24:00 rather than ending at 0:00; other ends, such as 7:05, use H:mm.
                LocalTime.of(0, 0) -> "24:00"
                else -> to.format(timeFormat)
            }
        )
    }
}
