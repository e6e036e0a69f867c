/*
 * View side effect with the selected plan items, the order, the amount as text and the payment
 * method.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

data class DisplayOrderConfirmationScreen(
    val selectedItems: List<SelectablePlanItem>,
    val order: Order,
    val amount: String,
    val selectedPaymentMethod: Int,
) : ViewSideEffect()
