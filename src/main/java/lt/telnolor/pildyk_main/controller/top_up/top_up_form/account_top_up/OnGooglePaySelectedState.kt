/*
 * Reducer that sets the selected payment provider to GOOGLE_PAY, copying all other view data
 * fields unchanged.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

object OnGooglePaySelectedState : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        return viewState.copy(selectedPaymentProviderType = PaymentProviderType.GOOGLE_PAY)
    }
}
