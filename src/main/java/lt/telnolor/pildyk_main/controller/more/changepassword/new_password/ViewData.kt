/*
 * Immutable state of the new-password screen, holding the entered values, the per-rule check
 * results, the field errors and a loading flag; the defaults describe an empty, unchecked form
 * with no errors.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

data class ViewData(
    val oldPassword: String = "",
    val passwordFieldValue: String = "",
    val repeatPasswordFieldValue: String = "",
    val isRepeatPasswordFieldValid: Boolean = false,
    val isPasswordLengthSufficient: Boolean = false,
    val doesPasswordContainUppercaseAndLowercase: Boolean = false,
    val doesPasswordContainNumber: Boolean = false,
    val passwordFieldError: PasswordErrorType? = null,
    val repeatPasswordFieldError: PasswordErrorType? = null,
    val isLoading: Boolean = false,
)
