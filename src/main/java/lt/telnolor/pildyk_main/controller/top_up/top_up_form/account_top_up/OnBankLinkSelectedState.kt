/*
 * Reducer that switches the selected payment provider to BANK, copying every other field of the
 * view data.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

object OnBankLinkSelectedState : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        return viewState.copy(selectedPaymentProviderType = PaymentProviderType.BANK)
    }
}
