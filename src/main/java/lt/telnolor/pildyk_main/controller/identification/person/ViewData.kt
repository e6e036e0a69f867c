/*
 * Holds immutable form state: three input texts defaulting to empty, per-field error messages that
 * are null when valid, and a disabled button.
 */
package lt.telnolor.pildyk_main.controller.identification.person

data class ViewData(
        val name: String = "",
        val surname: String = "",
        val personId: String = "",
        val errorMessageName: String? = null,
        val errorMessageSurname: String? = null,
        val errorMessagePersonId: String? = null,
        val buttonEnabled: Boolean = false
)
