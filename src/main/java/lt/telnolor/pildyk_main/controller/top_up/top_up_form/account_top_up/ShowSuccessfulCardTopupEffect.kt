/*
 * Chooses the success effect after a card top-up: a null, empty or "Standard" campaign name gives
 * the plain success effect, and any other name gives the campaign effect.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import lt.telnolor.pildyk_main.model.domain.RefillResult

internal fun TopUpAccountViewModel.showSuccessfulCardTopupEffect(refillResult: RefillResult) {
    if (refillResult.campaignName.isNullOrEmpty() || refillResult.campaignName == "Standard")
        setEffect(ShowSuccessfulCardTopupSuccess(refillResult))
    else
        setEffect(ShowSuccessfulCardTopupCampaign(refillResult))
}
