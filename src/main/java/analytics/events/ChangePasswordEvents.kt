/*
 * Builds, without sending, the success and failure events of a password change, both filed under
 * SETTINGS.
 */
package analytics.events

import analytics.category.EventCategory
import analytics.model.TrackingEvent

/**
 * Events of the settings screen's password change, with the same shape and action strings as the
 * sibling success/error objects.
 */
object ChangePasswordEvents {
    /**
     * Reads the category string on each call, so both events share the same category.
     */
    private fun category() = EventCategory.SETTINGS.category

    @JvmStatic
    fun changeSuccess() = TrackingEvent(
        category = category(),
        action = "success of password change"
    )

    /**
     * The error text passed in becomes the label unchanged, while the success event carries no
     * label.
     */
    @JvmStatic
    fun changeError(error: String) = TrackingEvent(
        category = category(),
        action = "error of password change",
        label = error
    )
}
