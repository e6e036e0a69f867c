package analytics

import analytics.category.EventCategory
import analytics.events.AnalyticsTracker
import analytics.model.TrackingEvent

/**
 * Settings the user chose, reported through the tracker.
 */
object Analytics {
    fun logPreferredLanguage(language: String) = AnalyticsTracker.track(
        TrackingEvent(EventCategory.SETTINGS.category, "preferred language", language)
    )
}
