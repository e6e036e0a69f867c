/*
 * Reducer that replaces the selectable plan items with the given list and leaves the other preview
 * state fields unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

class SelectedPlansState(private val selectedPlansList: List<SelectablePlanItem>) : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(currentState: OrderPreviewViewData): OrderPreviewViewData {
        return currentState.copy(selectablePlanItems = selectedPlansList)
    }

}
