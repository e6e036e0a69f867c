/*
 * Sealed base of the effects this screen's view model emits.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start

sealed class SideEffect
