/*
 * Reducer for removing an offer: it drops the offer from the selectable items, clears the added
 * flag on the equal extraPlans entry, and returns a copied state.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

class RemoveExtraPlanOfferState(private val extraPlansResponse: ExtraPlansResponse) : (OrderPreviewViewData) -> OrderPreviewViewData {

    override fun invoke(currentState: OrderPreviewViewData): OrderPreviewViewData {
        val updatedList =
            currentState.selectablePlanItems.toMutableList().apply { remove(extraPlansResponse) }
                .toList()
        // The matching offer is unflagged in place, not copied
        val extraPlansList = currentState.extraPlans.map {
            if (it == extraPlansResponse) it.added = false
            it
        }
        return currentState.copy(selectablePlanItems = updatedList, extraPlans = extraPlansList)
    }
}
