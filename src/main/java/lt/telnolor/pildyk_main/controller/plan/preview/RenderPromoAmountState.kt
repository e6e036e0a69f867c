/*
 * Reducer that writes the regular and promo amount texts into the preview state.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal class RenderPromoAmountState(
    private val formattedRegularAmount: String,
    private val viewModel: OrderPreviewViewModelV2
) : (OrderPreviewViewModelV2.ViewData) -> OrderPreviewViewModelV2.ViewData {
    override fun invoke(state: OrderPreviewViewModelV2.ViewData): OrderPreviewViewModelV2.ViewData {
        // The promo text is read from the view model when the reducer runs, not when it is built.
        return state.copy(
            formattedRegularAmount = formattedRegularAmount,
            formattedPromoAmount = viewModel.amount.text
        )
    }
}
