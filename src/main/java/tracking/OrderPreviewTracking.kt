package tracking

import analytics.category.EventCategory
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import analytics.model.TrackingEvent
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

/**
 * Reports that the order preview was opened for the plans picked on the make-it-by-yourself
 * screen; the label joins the plan names with " + ".
 */
fun List<SelectablePlanItem>.trackOrderPreview() = AnalyticsTracker.track(
    TrackingEvent(
        category = EventCategory.MAKE_IT_BY_YOURSELF.category,
        action = "order preview",
        label = with(UiEvents) { mapNotNull { it.name }.joinValues() }
    )
)
