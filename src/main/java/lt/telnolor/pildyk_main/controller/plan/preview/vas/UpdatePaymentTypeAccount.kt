/*
 * Reducer that forces the selected payment type to ACCOUNT in a state copy, whatever was selected
 * before.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import lt.telnolor.pildyk_main.model.types.PaymentType

object UpdatePaymentTypeAccount : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        return state.copy(
            selectedPaymentType = PaymentType.ACCOUNT
        )
    }
}
