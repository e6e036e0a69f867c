/*
 * Side effect that carries an order together with the result returned for it.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.domain.OrderResult

data class Success(
    val orderResult: OrderResult,
    val order: Order
) : ViewSideEffect()
