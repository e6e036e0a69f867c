/*
 * Reducer that marks the card as loading; LoadCreditCardSetCardState is the reducer that clears
 * this flag.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

object LoadCreditCardSetState : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData) =
        viewState.copy(loadingCard = true)
}
