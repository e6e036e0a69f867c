/*
 * Side effect carrying a result string for returning to method selection.
 */
package lt.telnolor.pildyk_main.controller.identification.code

data class NavigateToIdentificationMethodSelection(val result: String) : SideEffect()
