/*
 * One translation group lives in the companion object and is shared by every instance and by
 * appText. Each save overwrites it, and before the first save every lookup returns null.
 */
package app.translations

import java.util.Locale
import lt.telnolor.pildyk_main.controller.overview.TranslationGroup

/**
 * The texts the API supplies for the app's language. They are shared by every instance and
 * replaced by the next save.
 */
class ApiTranslations {

    fun save(locale: Locale, translations: TranslationGroup) {
        saved = translations
    }

    /** The API's message for an error type, or null when it has none. */
    fun translate(errorType: String?): String? = saved?.exceptionsGroup?.get(errorType)

    companion object {
        // Volatile, so a save made on one thread is seen by lookups on other threads.
        @Volatile
        private var saved: TranslationGroup? = null

        /** The API's text for an app string, by the string's resource name. */
        internal fun appText(name: String): String? = saved?.appTranslationGroup?.get(name)
    }
}
