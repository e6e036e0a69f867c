/*
 * Single-method interface; how and where an event goes is up to each implementation.
 */
package analytics.events

import analytics.model.AnalyticsEvent

/**
 * Passes an event on to wherever events are tracked.
 */
interface EventDispatcher {
    fun dispatch(event: AnalyticsEvent)
}
