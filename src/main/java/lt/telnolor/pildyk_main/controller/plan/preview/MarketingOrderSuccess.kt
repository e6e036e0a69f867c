/*
 * Holds a marketing order's result and its order, and emits a success side effect carrying both.
 * Each call builds a new effect from those same values.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.domain.OrderResult

internal class MarketingOrderSuccess(
    private val orderSuccessData: OrderResult,
    val order: Order
) : () -> OrderPreviewViewModelV2.ViewSideEffect {
    override fun invoke(): OrderPreviewViewModelV2.ViewSideEffect {
        return OrderPreviewViewModelV2.ViewSideEffect.Success(orderSuccessData, order)
    }
}
