/*
 * Builds an OpenBankLinkTopup side effect from the chosen bank's code, the model's
 * selectedTopupValue read at invocation time, and the payment response, which may be null and is
 * passed through as is.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import bank.Bank
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect
import lt.telnolor.pildyk_main.model.response.PaymentResponse

internal class BankLinkOpenEffect(
    private val selectedBank: Bank,
    private val model: TopUpAccountViewModel,
    private val response: PaymentResponse?
) : () -> ViewSideEffect {
    override fun invoke(): ViewSideEffect =
        ViewSideEffect.OpenBankLinkTopup(selectedBank.code, model.selectedTopupValue, response)
}
