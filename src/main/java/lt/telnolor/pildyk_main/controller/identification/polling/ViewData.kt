/*
 * Screen state for the polling view model; its initial state has loading set to false.
 */
package lt.telnolor.pildyk_main.controller.identification.polling

data class ViewData(
    val loading: Boolean = false
)
