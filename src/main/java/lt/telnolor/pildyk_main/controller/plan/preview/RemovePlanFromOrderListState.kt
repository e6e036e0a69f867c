/*
 * Reducer that removes one extra plan from the selectable items and clears its added flag in the
 * extra plans list.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

internal class RemovePlanFromOrderListState(
    private val extraPlansResponse: ExtraPlansResponse
) : (OrderPreviewViewModelV2.ViewData) -> OrderPreviewViewModelV2.ViewData {
    override fun invoke(state: OrderPreviewViewModelV2.ViewData): OrderPreviewViewModelV2.ViewData {
        val newList = state.selectablePlanItems.toMutableList()
        // This removes only the first equal entry and does nothing if the plan is absent.
        newList.remove(extraPlansResponse)
        val updatedList = newList.toList()

        // Update the extraPlans item with added = false
        val updatedExtraPlans = state.extraPlans.map { item ->
            if (item == extraPlansResponse) {
                // This clears the flag on the shared object itself, so other lists holding that
                // instance see false too.
                item.added = false
            }
            item
        }

        return state.copy(
            selectablePlanItems = updatedList,
            extraPlans = updatedExtraPlans
        )
    }
}
