/*
 * Reducer that returns a copy of the view data with the top-up container's loading flag cleared,
 * leaving every other field unchanged.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

object LoadAmountsClearState : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        return viewState.copy(
            loadingTopUpContainer = false,
        )
    }
}
