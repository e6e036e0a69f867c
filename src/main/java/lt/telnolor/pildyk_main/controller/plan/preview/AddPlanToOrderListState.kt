/*
 * Reducer that appends one extra plan to the selectable plan items and flags the matching entry in
 * the extra plans list as added.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

internal class AddPlanToOrderListState(
    private val extraPlansResponse: ExtraPlansResponse
) : (OrderPreviewViewModelV2.ViewData) -> OrderPreviewViewModelV2.ViewData {
    override fun invoke(state: OrderPreviewViewModelV2.ViewData): OrderPreviewViewModelV2.ViewData {
        val newList = state.selectablePlanItems.toMutableList()
        // There is no duplicate check, so adding the same plan twice lists it twice.
        newList.add(extraPlansResponse)
        val updatedList = newList.toList()

        // Update the extraPlans item with added = true
        val updatedExtraPlans = state.extraPlans.map { item ->
            if (item == extraPlansResponse) {
                // This sets the flag on the existing object rather than a copy, so every list
                // holding that instance sees it.
                item.added = true
            }
            item
        }

        return state.copy(
            selectablePlanItems = updatedList,
            extraPlans = updatedExtraPlans
        )
    }
}
