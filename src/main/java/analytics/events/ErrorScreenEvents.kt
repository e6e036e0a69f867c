/*
 * Returns a new MAIN_WINDOW "error screen shown" event on each call, with no label or value;
 * sending is left to the caller.
 */
package analytics.events

import analytics.category.EventCategory
import analytics.model.TrackingEvent

/**
 * Event of the failure screen (UnsuccessfulController), sent each time its view is created.
 */
object ErrorScreenEvents {
    @JvmStatic
    fun shown() = TrackingEvent(
        category = EventCategory.MAIN_WINDOW.category,
        action = "error screen shown"
    )
}
