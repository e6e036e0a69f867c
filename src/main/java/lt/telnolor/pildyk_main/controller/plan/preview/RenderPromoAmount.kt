/*
 * Reducer that sets amountToPay to the formatted regular amount given at construction and
 * amountToPayPromo to the view model's amount text, read when invoked.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal class RenderPromoAmount(
    private val formattedRegularAmount: String,
    private val viewModel: OrderPreviewViewModel
) : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(prev: OrderPreviewViewData): OrderPreviewViewData {
        return prev.copy(
            amountToPay = formattedRegularAmount,
            amountToPayPromo = viewModel.amount.text
        )
    }
}
