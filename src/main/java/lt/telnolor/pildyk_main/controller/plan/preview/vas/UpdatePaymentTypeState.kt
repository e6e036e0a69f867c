/*
 * Reducer applying a card result: one copy clears loadingCard, which UpdatePaymentTypeSetFlag set,
 * and stores the card, the credit card feature toggle, the checkbox statuses and whether payment
 * selection is visible.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.plan.preview.CheckBoxStatusHolder

class UpdatePaymentTypeState(
    private val formattedCard: CreditCard?,
    private val isCreditCardFeatureEnabled: Boolean,
    private val checkBoxesStatus: CheckBoxStatusHolder,
    private val visiblePaymentSelection: Boolean
) : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        return state.copy(
            loadingCard = false,
            card = formattedCard,
            isCreditCardFeatureEnabled = isCreditCardFeatureEnabled,
            checkBoxesStatus = checkBoxesStatus,
            visiblePaymentSelection = visiblePaymentSelection,
        )
    }
}
