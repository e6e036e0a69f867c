/*
 * Reducer that sets CARD as the selected payment type in a copy of the view data; nothing else
 * changes.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.model.types.PaymentType

internal object OnCardSelected : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(prev: OrderPreviewViewData): OrderPreviewViewData {
        return prev.copy(selectedPaymentType = PaymentType.CARD)
    }
}
