/*
 * Holds a payment error message and type; invoking it yields a ShowTopUpError side effect carrying
 * both values unchanged.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class HandleBankLinkPaymentErrorSideEffect(
    val errorMessage: String,
    val errorType: String
) : () -> TopUpAccountViewModel.ViewSideEffect {
    override fun invoke(): TopUpAccountViewModel.ViewSideEffect {
        return TopUpAccountViewModel.ViewSideEffect.ShowTopUpError(errorMessage, errorType)
    }
}
