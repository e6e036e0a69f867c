/*
 * Builds the other-plans order events. Success labels the ordered values joined with " + " and
 * adds a value map, while an error uses the error text as its label.
 */
package analytics.events

import analytics.category.EventCategory
import analytics.model.TrackingEvent

object OtherPlansEvents {
    private fun category() = EventCategory.OTHER_PLANS.category

    @JvmStatic
    fun orderSuccess(values: List<String>?, value: String) = TrackingEvent(
        category = category(),
        action = "success of order",
        label = with(UiEvents) { values.joinValues() },
        value = mapOf("value" to value)
    )

    @JvmStatic
    fun orderError(error: String) = TrackingEvent(
        category = category(),
        action = "error of order",
        label = error
    )
}
