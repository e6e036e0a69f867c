/*
 * Wraps a refill result so that invoking it yields a ShowTopupSuccess side effect;
 * ShowSuccessfulCardTopupCampaign is the campaign counterpart.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import lt.telnolor.pildyk_main.model.domain.RefillResult

class ShowSuccessfulCardTopupSuccess(val refillResult: RefillResult) : () -> TopUpAccountViewModel.ViewSideEffect {
    override fun invoke(): TopUpAccountViewModel.ViewSideEffect {
        return TopUpAccountViewModel.ViewSideEffect.ShowTopupSuccess(refillResult)
    }
}
