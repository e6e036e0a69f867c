/*
 * Reducer that replaces the whole bank list in the view data with the given items, keeping each
 * item's selection flag as supplied.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import lt.telnolor.pildyk_main.controller.top_up.bank.BankItem

class LoadBanksSetState(private val bankItems: List<BankItem>) : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        return viewState.copy(
            bankItems = bankItems
        )
    }
}
