/*
 * Format check for the local part of a mobile number.
 */
package validation

/**
 * Checks a number as the user types it after the fixed +370 prefix: the eight digits of a
 * Lithuanian mobile number, e.g. "61234567".
 */
class PhoneNumberValidator {

    fun isValid(phoneNumber: String?): Boolean =
        phoneNumber != null && PATTERN.matches(phoneNumber)

    private companion object {
        // Regex.matches needs the whole string to fit: a 6 followed by exactly seven digits, so
        // "+37061234567" fails.
        val PATTERN = Regex("6\\d{7}")
    }
}
