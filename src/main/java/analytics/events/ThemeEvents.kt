/*
 * Builds an unsent SETTINGS "change theme" event whose label is the mode string it receives.
 */
package analytics.events

import analytics.category.EventCategory
import analytics.model.TrackingEvent

/**
 * Theme choice of the settings screen; the chosen mode's stored name goes into the label.
 */
object ThemeEvents {
    private fun category() = EventCategory.SETTINGS.category

    /**
     * The mode is not checked, so any string, empty included, becomes the label as given.
     */
    @JvmStatic
    fun themeChange(mode: String) = TrackingEvent(
        category = category(),
        action = "change theme",
        label = mode
    )
}
