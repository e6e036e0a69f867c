/*
 * Validates a whole domain string against one compiled pattern and reports true or false without
 * throwing.
 */
package Qc

/** Checks a domain name typed by the user: dot-separated labels of letters, digits and hyphens, ending in a letter TLD. */
class DomainRegex {
    /**
     * The lookahead caps the total length at 253 characters. Each label is 1 to 63 characters: a
     * letter or digit, up to 61 inner characters that may include hyphens, then a letter or digit.
     * So "a-b.lt" passes, while "-ab.lt" and "localhost" fail.
     */
    private val regex = Regex("^(?=.{1,253}$)([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}$")

    fun matches(input: CharSequence): Boolean = regex.matches(input)
}
