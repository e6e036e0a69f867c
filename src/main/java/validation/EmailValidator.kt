/*
 * E-mail format check with a pattern that can be replaced.
 */
package validation

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Checks an e-mail address against the given pattern, or Android's e-mail address pattern when
 * none is given.
 */
class EmailValidator(pattern: Pattern?) {

    private val pattern: Pattern = pattern ?: Patterns.EMAIL_ADDRESS

    /**
     * matches requires the whole string to fit the pattern, not just part of it. A null address is
     * invalid.
     */
    fun isValid(email: String?): Boolean =
        email != null && pattern.matcher(email).matches()
}
