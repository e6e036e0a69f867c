/*
 * Sends analytics events to a list of clients. init builds the shared instance, and after that
 * track passes each event to every client in list order.
 */
package analytics.events

import analytics.model.AnalyticsEvent
import android.content.Context

class AnalyticsTracker private constructor(private val clients: List<AnalyticsClient>) :
    EventDispatcher {
    companion object {
        lateinit var instance: AnalyticsTracker

        @JvmStatic
        fun init(
            context: Context,
            analyticClients: List<AnalyticsClient>
        ) {
            instance = AnalyticsTracker(
                analyticClients
            )
        }

        @JvmStatic
        fun track(event: AnalyticsEvent) {
            // Calling this before init throws UninitializedPropertyAccessException, because
            // instance is lateinit.
            instance.dispatch(event)
        }
    }

    override fun dispatch(event: AnalyticsEvent) {
        clients.forEach { client ->
            client.track(event)
        }
    }
}
