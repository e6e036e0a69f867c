/*
 * Closed set of validation errors shown on the password fields; none of the cases carries data.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

sealed class PasswordErrorType {
    data object Mismatch : PasswordErrorType()
    data object SameAsOldPassword : PasswordErrorType()
    data object TooWeak : PasswordErrorType()
}
