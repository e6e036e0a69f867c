package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import formatting.PriceFormatter

import java.math.BigDecimal

/**
 * Reducer that updates the plus/minus buttons and the formatted amount after the selected top-up
 * value changes.
 */
class UpdateStateAfterTopupSumChangedReducer(
    private val index: Int,
    private val viewModel: TopUpAccountViewModel,
    private val amount: BigDecimal
) : (TopUpAccountViewData) -> TopUpAccountViewData {

    /**
     * allTopupValues must be non-empty, because last() throws on an empty list. The plus button is
     * hidden at the final index.
     */
    override fun invoke(setState: TopUpAccountViewData): TopUpAccountViewData {
        return setState.copy(
            showPlusButton = index < viewModel.allTopupValues.lastIndex,
            showMinusButton = index > viewModel.allTopupValues.indexOf(viewModel.allTopupValues.last()),
            topUpAmount = PriceFormatter.format(amount, true)
        )
    }
}
