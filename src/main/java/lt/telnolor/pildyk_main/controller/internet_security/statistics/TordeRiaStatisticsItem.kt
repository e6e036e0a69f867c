/*
 * Holds one statistics row: a domain, its country, date and time, and flags for the type of
 * threat.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics

/**
 * Every field has a default, so an empty item can be built without arguments.
 */
data class TordeRiaStatisticsItem(
    val domain: String = "",
    val country: String = "",
    val date: String = "",
    val time: String = "",
    val canAddDomain: Boolean = false,
    val isHarmfulDomain: Boolean = false,
    val isMalware: Boolean = false,
    val isPhishing: Boolean = false,
)
