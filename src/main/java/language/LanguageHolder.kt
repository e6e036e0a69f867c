/*
 * Stores the language code in a volatile field, so a write from any thread is seen by all.
 */
package language

/**
 * Holds the app language as an upper-case code, e.g. "LT".
 */
object LanguageHolder {
    @Volatile
    private var language: String? = null

    @JvmStatic
    fun setLanguage(language: String) {
        this.language = language
    }
}
