/*
 * Reducer for a new dropdown choice that stores the chosen key and rebuilds the recurring options
 * in the checkbox status.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class OnDropdownValueChangedState(
    private val key: Int,
    private val viewModel: TopUpAccountViewModel
) : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        // Every change switches recurring refill and IBAN off. The refill checkbox shows only for
        // keys above zero, e.g. key 0 hides it and key 3 shows it, and the status checkbox shows
        // only when the view model has no card.
        return viewState.copy(
            selectedDropdownValue = key,
            checkBoxesStatus = viewState.checkBoxesStatus.copy(
                showRecurringStatusCheckBox = !viewModel.hasCard,
                showRecurringRefillCheckBox = key > 0,
                recurringRefillEnabled = false,
                addIBANEnabled = false,
            )
        )
    }
}
