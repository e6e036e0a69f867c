/*
 * Stateless singleton that, when invoked, always yields the ShowExpiredCardInfo side effect for
 * the top-up view.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

object HandleCardPaymentExpiredCardSideEffect : () -> TopUpAccountViewModel.ViewSideEffect {
    override fun invoke(): TopUpAccountViewModel.ViewSideEffect {
        return TopUpAccountViewModel.ViewSideEffect.ShowExpiredCardInfo
    }
}
