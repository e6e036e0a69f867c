/*
 * Builds contexts whose configuration uses the current locale from EventBusRegistrar. Their
 * resources look up getText and getString in the TranslationsProvider first and fall back to the
 * bundled values. init and setProvider must both have run before any translation applies; until
 * then resources pass through unchanged. One wrapped Resources is cached against its base, under
 * the object's lock.
 */
package localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import eventbus.EventBusRegistrar
import translations.TranslationsProvider

/**
 * Makes contexts and resources follow the app's chosen language, with the texts the API supplies
 * taking the place of the bundled strings of the same name.
 */
object LocaleWrapper {

    private var provider: TranslationsProvider? = null
    private var appContext: Context? = null
    private var lastBase: Resources? = null
    private var lastWrapped: Resources? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context
    }

    @JvmStatic
    fun setProvider(provider: TranslationsProvider) {
        this.provider = provider
    }

    /** A context in the chosen language, whose resources are wrapped as by [wrapResources]. */
    @JvmStatic
    fun wrap(context: Context): Context {
        // A copy, so the caller's own configuration is not altered.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(EventBusRegistrar.currentLocale())
        val localized = context.createConfigurationContext(configuration)
        return object : ContextWrapper(localized) {
            // Calls wrapResources on every request; its cache keeps this cheap while the base
            // stays the same.
            override fun getResources(): Resources = wrapResources(localized, localized.resources)
        }
    }

    /**
     * Before init and the provider, resources pass through unchanged. The last wrapping is kept,
     * so asking again for the same resources is cheap.
     */
    @JvmStatic
    @Synchronized
    fun wrapResources(context: Context?, resources: Resources): Resources {
        val provider = provider ?: return resources
        if (appContext == null) return resources
        // Identity check. Only one pair is cached, so alternating between two bases rebuilds the
        // wrapper each time.
        if (resources !== lastBase) {
            lastBase = resources
            lastWrapped = TranslatedResources(resources, provider)
        }
        return lastWrapped!!
    }

    @Suppress("DEPRECATION")
    private class TranslatedResources(
        private val base: Resources,
        private val provider: TranslationsProvider
    ) : Resources(base.assets, base.displayMetrics, base.configuration) {

        /**
         * A null result, whether from the provider or from an id with no entry name, makes the
         * caller use the bundled text.
         */
        private fun translation(id: Int): String? =
            try {
                provider.get(base.getResourceEntryName(id))
            } catch (e: NotFoundException) {
                null
            }

        override fun getText(id: Int): CharSequence = translation(id) ?: base.getText(id)

        override fun getString(id: Int): String = translation(id) ?: base.getString(id)
    }
}
