/*
 * Reducer for the loading stage that returns a copy of the state with the loading flag cleared.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object LoadHideLoading : (OrderPreviewViewModelV2.ViewData) -> OrderPreviewViewModelV2.ViewData {
    override fun invoke(state: OrderPreviewViewModelV2.ViewData): OrderPreviewViewModelV2.ViewData {
        return state.copy(
            showLoading = false,
        )
    }
}
