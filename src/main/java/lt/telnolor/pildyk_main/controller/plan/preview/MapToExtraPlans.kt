/*
 * Reducer that replaces the view data's extraPlans with the list given at construction, so an
 * empty list clears them.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

internal class MapToExtraPlans(
    private val extraPlansList: List<ExtraPlansResponse>
) : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(prev: OrderPreviewViewData): OrderPreviewViewData {
        return prev.copy(extraPlans = extraPlansList)
    }
}
