/*
 * Builds the same confirmation side effect as OnPayClickedConfirmFirst, from the view model's
 * current state and the given order.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.Order

internal class OnPayClickedConfirmSecond(
    private val viewModel: OrderPreviewViewModel,
    private val selectedOrder: Order
) : () -> ViewSideEffect {
    override fun invoke(): ViewSideEffect {
        val viewState = viewModel.viewState.value
        // The promo amount is passed unless empty, then the regular amount.
        return DisplayOrderConfirmationScreen(
            viewState.selectablePlanItems,
            selectedOrder,
            viewState.amountToPayPromo.ifEmpty { viewState.amountToPay },
            viewState.selectedPaymentType.value
        )
    }
}
