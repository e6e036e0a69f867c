/*
 * One-off outcomes of a cancel request: success, or the failing throwable.
 */
package lt.telnolor.pildyk_main.controller.cancellation.refills

sealed interface SideEffect {
    data object DisplaySuccess : SideEffect
    data class DisplayError(val throwable: Throwable) : SideEffect
}
