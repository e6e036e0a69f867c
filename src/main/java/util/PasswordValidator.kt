/*
 * The password strength rule that FieldValidation.strongPassword uses.
 */
package util

/**
 * The rule for a new password: at least 8 characters, with upper- and lower-case letters and a
 * digit.
 */
object PasswordValidator {

    /**
     * isUpperCase and isLowerCase accept letters of any alphabet, so "Ąžuolas1" passes. A null
     * password fails.
     */
    @JvmStatic
    fun isValid(password: String?): Boolean =
        password != null && password.length >= 8 &&
            password.any { it.isUpperCase() } && password.any { it.isLowerCase() } &&
            password.any { it.isDigit() }
}
