/*
 * Holds the header's display texts; Success is the only case.
 */
package lt.telnolor.pildyk_main.controller.overview.header

sealed class OverviewHeaderState {
    data class Success(
        val phoneNumber: String,
        val simValidUntil: String
    ) : OverviewHeaderState()
}
