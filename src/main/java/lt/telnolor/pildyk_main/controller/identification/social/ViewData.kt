/*
 * Screen state for social identification; the button defaults to enabled.
 */
package lt.telnolor.pildyk_main.controller.identification.social

data class ViewData(
    val buttonEnabled: Boolean = true,
)
