/*
 * Reducer for the marketing order flow that returns a copy of the state with loading turned on.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object MarketingOrderShowLoading :
    (OrderPreviewViewModelV2.ViewData) -> OrderPreviewViewModelV2.ViewData {
    override fun invoke(state: OrderPreviewViewModelV2.ViewData): OrderPreviewViewModelV2.ViewData {
        return state.copy(showLoading = true)
    }
}
