/*
 * Reducer that records whether the recurring refill checkbox is checked, copying the nested
 * checkbox status so the other checkbox flags stay as they were.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class OnRecurringRefillCheckboxCheckedState(val checked: Boolean) : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        return viewState.copy(
            checkBoxesStatus = viewState.checkBoxesStatus.copy(
                isRecurringRefillChecked = checked
            )
        )
    }
}
