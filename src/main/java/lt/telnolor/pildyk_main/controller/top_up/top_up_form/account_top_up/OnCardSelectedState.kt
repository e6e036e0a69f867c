/*
 * Reducer that switches the selected payment provider to CARD, leaving the bank list and other
 * fields unchanged.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

object OnCardSelectedState : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        return viewState.copy(selectedPaymentProviderType = PaymentProviderType.CARD)
    }
}
