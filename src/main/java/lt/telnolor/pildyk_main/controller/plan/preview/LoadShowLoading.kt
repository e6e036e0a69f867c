/*
 * Reducer for the loading stage that returns a copy with the loading flag set.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object LoadShowLoading : (OrderPreviewViewModelV2.ViewData) -> OrderPreviewViewModelV2.ViewData {
    override fun invoke(state: OrderPreviewViewModelV2.ViewData): OrderPreviewViewModelV2.ViewData {
        return state.copy(showLoading = true)
    }
}
