/*
 * Creates the order success and error events for the bundles category.
 */
package analytics.events

import analytics.category.EventCategory
import analytics.model.TrackingEvent

object BundlesEvents {
    private fun category() = EventCategory.BUNDLES.category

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
