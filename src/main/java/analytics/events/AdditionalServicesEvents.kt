/*
 * Builds the two order-result events for the additional-services category. A success event labels
 * the ordered values joined by " + " (null for a null list) and attaches the value. An error event
 * uses the error text as its label.
 */
package analytics.events

import analytics.category.EventCategory
import analytics.model.TrackingEvent

object AdditionalServicesEvents {
    private fun category() = EventCategory.ADDITIONAL_SERVICES.category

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
