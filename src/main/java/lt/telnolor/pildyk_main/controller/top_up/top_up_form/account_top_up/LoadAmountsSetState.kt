/*
 * Reducer that fills the amount fields of the view data: the response's default amount becomes the
 * formatted top-up value, and the view model's suggested values become formatted choices.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import formatting.PriceFormatter
import lt.telnolor.pildyk_main.model.response.WebRefillAmounts

class LoadAmountsSetState(
    val webFormAmounts: WebRefillAmounts,
    val viewModel: TopUpAccountViewModel,
    val availableBalance: String
) : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        return viewState.copy(
            topUpValue = PriceFormatter.format(webFormAmounts.default, true),
            suggestedTopupAmounts = viewModel.suggestedTopupValues.map {
                PriceFormatter.format(it, true)
            },
            availableBalance = availableBalance,
        )
    }
}
