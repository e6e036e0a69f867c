/*
 * One-off screen events; DisplayError is the only case and carries the failure's throwable.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat

sealed interface ViewSideEffect {
    data class DisplayError(val throwable: Throwable) : ViewSideEffect
}
