/*
 * Callback that EventBusRegistrar invokes on every published locale change.
 */
package eventbus

/**
 * Registered with [EventBusRegistrar] to hear when the app's language changes.
 */
interface BusSubscriber {
    fun onLocaleChanged()
}
