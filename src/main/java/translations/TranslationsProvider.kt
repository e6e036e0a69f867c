/*
 * Delegates the lookup by string resource name to ApiTranslations and passes its nullable result
 * through unchanged.
 */
package translations

import app.translations.ApiTranslations

/**
 * Gives LocaleWrapper the API's text for an app string, found by the string's resource name.
 */
object TranslationsProvider {
    fun get(name: String): String? = ApiTranslations.appText(name)
}
