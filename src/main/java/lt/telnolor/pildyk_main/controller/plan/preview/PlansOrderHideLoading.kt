/*
 * Reducer for the plans order flow that returns a copy of the state with loading turned off.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object PlansOrderHideLoading :
    (OrderPreviewViewModelV2.ViewData) -> OrderPreviewViewModelV2.ViewData {
    override fun invoke(state: OrderPreviewViewModelV2.ViewData): OrderPreviewViewModelV2.ViewData {
        return state.copy(showLoading = false)
    }
}
