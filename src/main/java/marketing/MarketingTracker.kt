/*
 * Keeps the names of banners already reported in a set, so each name sends one analytics event
 * until reset clears the set.
 */
package marketing

import analytics.category.EventCategory
import analytics.events.AnalyticsTracker
import analytics.model.TrackingEvent

/**
 * Reports each marketing banner once when it is first shown; reset() starts counting anew, e.g.
 * when the app goes to the background.
 */
class MarketingTracker {
    private val shownBanners = mutableSetOf<String>()

    fun trackBannerShown(bannerName: String) {
        // add returns false for a name already held. Names must match exactly, so "Promo" and
        // "promo" count as two banners.
        if (shownBanners.add(bannerName)) {
            AnalyticsTracker.track(
                TrackingEvent(
                    category = EventCategory.MARKETING.category,
                    action = "banner shown",
                    label = bannerName
                )
            )
        }
    }

    fun reset() {
        shownBanners.clear()
    }
}
