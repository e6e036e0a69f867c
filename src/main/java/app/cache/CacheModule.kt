/*
 * Sends every tracked event only to the Crashlytics log, one entry per event, fetching the shared
 * instance on each call.
 */
package app.cache

import analytics.events.AnalyticsClient
import analytics.model.AnalyticsEvent
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Analytics client that keeps every tracked event as a Crashlytics breadcrumb, so a crash report
 * shows the user's last actions. The context argument is not kept.
 */
class CacheModule(context: Context) : AnalyticsClient {
    override fun track(event: AnalyticsEvent) {
        // The entry is the event's toString, so it shows whatever that method renders.
        FirebaseCrashlytics.getInstance().log(event.toString())
    }
}
