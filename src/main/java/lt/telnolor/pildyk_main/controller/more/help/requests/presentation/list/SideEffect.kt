/*
 * One-off view model events. DisplayError carries the load failure's throwable.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list

sealed interface SideEffect {
    data class DisplayError(val throwable: Throwable) : SideEffect
}
