/*
 * Builds the order events for the make-it-by-yourself category. A success joins the ordered values
 * into one label and carries the value. An error carries the error text as its label.
 */
package analytics.events

import analytics.category.EventCategory
import analytics.model.TrackingEvent

object MakeItByYourselfEvents {
    private fun category() = EventCategory.MAKE_IT_BY_YOURSELF.category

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
