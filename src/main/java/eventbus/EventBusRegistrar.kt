/*
 * Keeps one app-wide locale and a set of subscribers. publishLocaleChanged stores the new locale
 * and then calls each subscriber, which can read the locale back through currentLocale().
 */
package eventbus

import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds the app's current locale and tells the registered subscribers when it changes.
 */
object EventBusRegistrar {

    /**
     * Copy-on-write, so the loop in publishLocaleChanged walks a snapshot and a subscriber may
     * unregister during its callback; registering the same subscriber twice keeps one entry.
     */
    private val subscribers = CopyOnWriteArraySet<BusSubscriber>()

    @Volatile
    private var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun register(subscriber: BusSubscriber) {
        subscribers.add(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: BusSubscriber) {
        subscribers.remove(subscriber)
    }

    @JvmStatic
    fun currentLocale(): Locale = locale

    /** Sets the locale without telling anyone, as at startup. */
    @JvmStatic
    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    @JvmStatic
    fun publishLocaleChanged(locale: Locale) {
        this.locale = locale
        subscribers.forEach { it.onLocaleChanged() }
    }
}
