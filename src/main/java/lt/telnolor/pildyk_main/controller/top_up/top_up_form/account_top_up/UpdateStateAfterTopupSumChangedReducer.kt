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
     * The plus button is disabled at the final index and the minus button at the first.
     */
    override fun invoke(setState: TopUpAccountViewData): TopUpAccountViewData {
        return setState.copy(
            isPlusTopupButtonEnabled = index < viewModel.allTopupValues.lastIndex,
            isMinusTopupButtonEnabled = index > 0,
            topUpValue = PriceFormatter.format(amount, true)
        )
    }
}
