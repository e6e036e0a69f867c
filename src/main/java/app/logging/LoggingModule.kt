/*
 * Formats each tracked event into one debug log line through its toString; nothing else receives
 * the event.
 */
package app.logging

import analytics.events.AnalyticsClient
import analytics.model.AnalyticsEvent
import logging.Logger

/**
 * Analytics client that writes every tracked event to the app's log.
 */
class LoggingModule : AnalyticsClient {
    override fun track(event: AnalyticsEvent) {
        Logger.debug("Analytics event: %s", event)
    }
}
