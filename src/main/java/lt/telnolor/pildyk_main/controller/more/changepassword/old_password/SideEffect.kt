/*
 * One-off view model events: show an error or open the new-password step.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.old_password

interface SideEffect {
    data class DisplayError(val throwable: Throwable) : SideEffect
    data object NavigateToNewPassword : SideEffect
}
