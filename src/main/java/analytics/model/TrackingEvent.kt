package analytics.model

/**
 * A user action: its category, what was done, an optional label and optional extra values.
 */
data class TrackingEvent(
    val category: String,
    val action: String,
    val label: String? = null,
    val value: Map<String, String>? = null
) : AnalyticsEvent
