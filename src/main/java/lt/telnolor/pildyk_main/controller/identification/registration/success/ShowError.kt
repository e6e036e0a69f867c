/*
 * Side effect whose message the controller shows in an error banner.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success

data class ShowError(val message: String) : SideEffect()
