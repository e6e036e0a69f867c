/*
 * State reducer setting loadingBanks to false and leaving every other state field unchanged.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

internal object FetchBankListClearState : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(state: TopUpAccountViewData): TopUpAccountViewData =
        state.copy(loadingBanks = false)
}
