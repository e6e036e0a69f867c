/*
 * Reducer that replaces the selectable plan items with the list given at construction and leaves
 * every other field of the state unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

internal class LoadPlansState(
    private val selectedPlansList: List<SelectablePlanItem>
) : (OrderPreviewViewModelV2.ViewData) -> OrderPreviewViewModelV2.ViewData {
    override fun invoke(state: OrderPreviewViewModelV2.ViewData): OrderPreviewViewModelV2.ViewData {
        return state.copy(selectablePlanItems = selectedPlansList)
    }
}
