/*
 * Builds, on each call, an AddCardWebView side effect from the order result and order captured at
 * construction, passed through unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.domain.OrderResult

internal class MakePlansOrderAddCard(
    private val orderSuccessData: OrderResult,
    private val order: Order
) : () -> ViewSideEffect {
    override fun invoke(): ViewSideEffect {
        return AddCardWebView(orderSuccessData, order)
    }
}
