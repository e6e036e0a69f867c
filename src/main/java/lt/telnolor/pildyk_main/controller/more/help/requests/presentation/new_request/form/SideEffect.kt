/*
 * Sealed set of screen effects: either success, or an error carrying its Throwable.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

sealed interface SideEffect {
    data object DisplaySuccess : SideEffect
    data class DisplayError(val throwable: Throwable) : SideEffect
}
