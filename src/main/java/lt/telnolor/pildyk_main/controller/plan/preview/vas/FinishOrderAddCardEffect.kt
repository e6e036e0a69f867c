/*
 * Captures an OrderResult and its Order when constructed. When invoked, it returns both together
 * as an AddCardWebView side effect.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.domain.OrderResult

internal class FinishOrderAddCardEffect(
    private val orderSuccessData: OrderResult,
    private val order: Order
) : () -> VASOrderPreviewViewSideEffect {
    override fun invoke(): VASOrderPreviewViewSideEffect {
        return AddCardWebView(
            result = orderSuccessData,
            order = order
        )
    }
}
