/*
 * Holds the screen state; loading defaults to false.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success

data class ViewData(
    val loading: Boolean = false,
)
