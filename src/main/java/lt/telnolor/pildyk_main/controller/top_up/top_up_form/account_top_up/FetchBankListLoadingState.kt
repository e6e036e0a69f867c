/*
 * State reducer flagging the bank list as loading by copying state with loadingBanks true.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

internal object FetchBankListLoadingState : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(state: TopUpAccountViewData): TopUpAccountViewData =
        state.copy(loadingBanks = true)
}
