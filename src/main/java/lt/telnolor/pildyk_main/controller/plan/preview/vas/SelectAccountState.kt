/*
 * Reducer that sets selectedPaymentType to ACCOUNT without touching loading or the card;
 * SelectCardState does the same for CARD.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import lt.telnolor.pildyk_main.model.types.PaymentType

// state for setting account payment type
internal object SelectAccountState : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {
    override fun invoke(
        state: VASOrderPreviewViewData
    ): VASOrderPreviewViewData {
        return state.copy(
            selectedPaymentType = PaymentType.ACCOUNT
        )
    }
}
