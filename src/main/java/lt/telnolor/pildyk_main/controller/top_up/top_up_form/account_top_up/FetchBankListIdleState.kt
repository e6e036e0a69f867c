/*
 * State reducer copying state with loadingBanks false, the same result as FetchBankListClearState.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

internal object FetchBankListIdleState : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(state: TopUpAccountViewData): TopUpAccountViewData =
        state.copy(loadingBanks = false)
}
