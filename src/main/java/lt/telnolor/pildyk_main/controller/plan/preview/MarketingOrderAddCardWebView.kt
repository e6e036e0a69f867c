/*
 * Holds a marketing order's result and its order, and turns them into an add-card web view side
 * effect. Each call builds a new effect from those same two values.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.domain.OrderResult

internal class MarketingOrderAddCardWebView(
    private val orderSuccessData: OrderResult,
    val order: Order
) : () -> OrderPreviewViewModelV2.ViewSideEffect {
    override fun invoke(): OrderPreviewViewModelV2.ViewSideEffect {
        return OrderPreviewViewModelV2.ViewSideEffect.AddCardWebView(orderSuccessData, order)
    }
}
