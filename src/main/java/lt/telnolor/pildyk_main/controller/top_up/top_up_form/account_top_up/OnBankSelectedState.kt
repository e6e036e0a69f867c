/*
 * Reducer that marks only the bank at itemIndex as selected and clears the flag on all the others.
 * An index outside the list leaves no bank selected.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class OnBankSelectedState(private val itemIndex: Int) : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        return viewState.copy(
            bankItems = viewState.bankItems.mapIndexed { index, item ->
                item.copy(selected = index == itemIndex)
            }
        )
    }
}
