/*
 * Screen state; defaults give an empty field, disabled button, no error and no loading.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.old_password

data class ViewData(
    val fieldValue: String = "",
    val isButtonEnabled: Boolean = false,
    val displayWrongPasswordError: Boolean = false,
    val loading: Boolean = false
)
