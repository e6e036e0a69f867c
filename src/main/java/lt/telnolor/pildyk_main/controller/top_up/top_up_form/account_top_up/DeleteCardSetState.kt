/*
 * State reducer marking a card operation in progress; DeleteCardCoroutine clears loadingCard
 * afterwards.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

internal object DeleteCardSetState : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(state: TopUpAccountViewData): TopUpAccountViewData =
        state.copy(loadingCard = true)
}
