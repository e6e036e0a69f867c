/*
 * Reducer that stores the chosen payment type in the preview state and leaves every other field
 * unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.model.types.PaymentType

internal class SetPaymentTypeState(
    private val selectedPaymentType: PaymentType
) : (OrderPreviewViewModelV2.ViewData) -> OrderPreviewViewModelV2.ViewData {
    override fun invoke(state: OrderPreviewViewModelV2.ViewData): OrderPreviewViewModelV2.ViewData {
        return state.copy(selectedPaymentType = selectedPaymentType)
    }
}
