/*
 * Side effect variant holding the OrderResult, its Order, and VASViewData; unlike AddCardWebView
 * it also carries VASViewData.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import lt.telnolor.pildyk_main.controller.overview.services.VASViewData
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.domain.OrderResult

data class Success(
    val result: OrderResult,
    val order: Order,
    val dataVas: VASViewData
) : VASOrderPreviewViewSideEffect()
