package analytics.model

/**
 * Anything the tracker hands to its analytics clients.
 */
interface AnalyticsEvent
