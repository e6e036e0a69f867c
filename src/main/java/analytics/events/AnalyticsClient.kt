/*
 * One backend per implementation; the interface only takes events and returns nothing.
 */
package analytics.events

import analytics.model.AnalyticsEvent

/**
 * An analytics backend that the tracker sends events to.
 */
interface AnalyticsClient {
    fun track(event: AnalyticsEvent)
}
