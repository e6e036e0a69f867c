/*
 * A side effect that carries a single result string.
 */
package lt.telnolor.pildyk_main.controller.identification.person

data class PersonVerificationSuccess(val result: String) : SideEffect()
