/*
 * Events for the screen: DisplayError wraps the Throwable to show, and DisplaySuccess carries
 * nothing.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

sealed interface SideEffect {

    data class DisplayError(val throwable: Throwable) : SideEffect

    data object DisplaySuccess : SideEffect
}
