/*
 * Each public function returns a new, unsent "open" event whose category names the plan screen
 * that a card leads to.
 */
package analytics

import analytics.category.EventCategory
import analytics.model.TrackingEvent

/**
 * Events of the plans menu: a tap on one of its three cards, filed under the category of the plan
 * screen the card opens.
 */
object PlanEvents {
    /**
     * All three cards go through this one builder, so they share the "open" action and differ only
     * by category string. For example, custom gives "make it by yourself".
     */
    private fun open(category: EventCategory) = TrackingEvent(category = category.category, action = "open")

    @JvmStatic
    fun premade() = open(EventCategory.BUNDLES)

    @JvmStatic
    fun other() = open(EventCategory.OTHER_PLANS)

    @JvmStatic
    fun custom() = open(EventCategory.MAKE_IT_BY_YOURSELF)
}
