/*
 * View side effect that carries an order result alongside the order.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.domain.OrderResult

data class AddCardWebView(val orderResult: OrderResult, val order: Order) : ViewSideEffect()
