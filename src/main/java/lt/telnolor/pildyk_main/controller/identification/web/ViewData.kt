/*
 * Immutable holder for one url string; its default lets ViewData() be built without arguments.
 */
package lt.telnolor.pildyk_main.controller.identification.web

data class ViewData(val url: String = "")
