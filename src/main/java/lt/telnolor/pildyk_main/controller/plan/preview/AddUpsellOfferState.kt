/*
 * Reducer for adding an offer: it appends the offer to the selectable items, flags the equal
 * extraPlans entry as added, and returns a copied state.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

class AddUpsellOfferState(private val upsellOffer: ExtraPlansResponse) : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(currentState: OrderPreviewViewData): OrderPreviewViewData {
        // The offer is appended without a presence check, so adding the same offer twice lists it
        // twice.
        val updatedList =
            currentState.selectablePlanItems.toMutableList().apply { add(upsellOffer) }.toList()
        // The matching offer is flagged in place, not copied
        val extraPlansList = currentState.extraPlans.map {
            if (it == upsellOffer) it.added = true
            it
        }
        return currentState.copy(selectablePlanItems = updatedList, extraPlans = extraPlansList)
    }

}
