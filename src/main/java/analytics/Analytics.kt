/*
 * Builds tracking events in two ways. The language setting is passed straight to AnalyticsTracker,
 * while the nested Event functions only return new events for the caller to send.
 */
package analytics

import analytics.category.EventCategory
import analytics.events.AnalyticsTracker
import analytics.model.TrackingEvent

/**
 * Settings the user chose, reported through the tracker, and events of the older "more" menu.
 */
object Analytics {
    /**
     * Files the chosen code under SETTINGS with the code as the label, so "lt" gives label "lt".
     * It returns whatever track returns.
     */
    fun logPreferredLanguage(language: String) = AnalyticsTracker.track(
        TrackingEvent(EventCategory.SETTINGS.category, "preferred language", language)
    )

    /**
     * Events of the older "more" menu screen that the "more" events of UiEvents have no match for.
     */
    object Event {
        @JvmStatic
        fun statistics() = TrackingEvent(EventCategory.MORE.category, "click statistics")

        @JvmStatic
        fun screen() = TrackingEvent(EventCategory.MORE.category, "screen viewed")
    }
}
