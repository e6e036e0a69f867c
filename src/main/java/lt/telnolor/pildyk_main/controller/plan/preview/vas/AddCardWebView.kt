/*
 * Side effect variant that bundles an OrderResult together with the Order it belongs to.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.domain.OrderResult

data class AddCardWebView(
    val result: OrderResult,
    val order: Order
) : VASOrderPreviewViewSideEffect()
