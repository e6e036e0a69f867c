/*
 * Holds an order result, the Order and the selected VASViewData. On each invocation it packs all
 * three into a Success side effect, passing selectedVAS as its dataVas argument.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import lt.telnolor.pildyk_main.controller.overview.services.VASViewData
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.domain.OrderResult

internal class FinishOrderSuccessEffect(
    private val orderSuccessData: OrderResult,
    private val order: Order,
    private val selectedVAS: VASViewData
) : () -> VASOrderPreviewViewSideEffect {
    override fun invoke(): VASOrderPreviewViewSideEffect {
        return Success(
            result = orderSuccessData,
            order = order,
            dataVas = selectedVAS
        )
    }
}
