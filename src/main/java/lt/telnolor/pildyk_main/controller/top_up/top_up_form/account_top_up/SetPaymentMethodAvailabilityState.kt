/*
 * Reducer that turns the disabled-features list into the three payment-method availability flags
 * of the view data. Bank and card each depend on a single feature id, while Google Pay depends on
 * a global id and its own id.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import lt.telnolor.pildyk_main.model.features.DisabledFeature.DisabledFeatureType
import lt.telnolor.pildyk_main.model.features.DisabledFeatures

class SetPaymentMethodAvailabilityState(val disabledFeatures: DisabledFeatures) : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        // Determine the status of each payment method
        val bankEnabled = !disabledFeatures.isDisabled(DisabledFeatureType.TOP_UP_BANK.id)
        val cardEnabled = !disabledFeatures.isDisabled(DisabledFeatureType.TOP_UP_CREDIT_CARD.id)
        // When the global id is disabled, the first branch checks it again and yields false;
        // otherwise the result follows the GOOGLE_PAY id, so Google Pay is on only if neither id
        // is disabled.
        val googlePayEnabled = when (disabledFeatures.isDisabled(DisabledFeatureType.GOOGLE_PAY_GLOBAL.id)) {
            true -> !disabledFeatures.isDisabled(DisabledFeatureType.GOOGLE_PAY_GLOBAL.id)
            false -> !disabledFeatures.isDisabled(DisabledFeatureType.GOOGLE_PAY.id)
        }
        return viewState.copy(
            isBankLinkFeatureEnabled = bankEnabled,
            isCreditCardFeatureEnabled = cardEnabled,
            isGooglePlayFeatureEnabled = googlePayEnabled,
        )
    }
}
