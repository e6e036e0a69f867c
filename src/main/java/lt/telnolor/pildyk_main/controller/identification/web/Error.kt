/*
 * Wraps a caught exception as a side effect of web identification.
 */
package lt.telnolor.pildyk_main.controller.identification.web

data class Error(val exception: Exception) : SideEffect()
