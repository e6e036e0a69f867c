/*
 * Side effect carrying a result string and phone number for success.
 */
package lt.telnolor.pildyk_main.controller.identification.code

data class NavigateToSuccess(val result: String, val msisdn: String) : SideEffect()
