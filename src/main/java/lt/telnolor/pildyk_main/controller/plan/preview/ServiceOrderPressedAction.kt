/*
 * Routes an order button press to one of three view model calls, chosen by payment type and
 * marketing message id.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.types.PaymentType

internal class ServiceOrderPressedAction(
    private val selectedPaymentType: PaymentType,
    private val marketingMessageId: Int,
    private val viewModel: OrderPreviewViewModelV2,
    private val order: Order
) {
    suspend operator fun invoke() {
        // The UNKNOWN payment type takes the same path as CARD, and card handling also receives
        // the message id.
        if (selectedPaymentType == PaymentType.CARD || selectedPaymentType == PaymentType.UNKNOWN) {
            viewModel.handlePaymentCard(
                order,
                marketingMessageId,
            )
        } else {
            // A value of -1 means no marketing message, so a plain plans order is placed; any
            // other id, such as 5, takes the marketing order path.
            if (marketingMessageId == -1) {
                viewModel.makePlansOrder(order)
            } else {
                viewModel.makeMarketingMessageOrder(order)
            }
        }
    }
}
