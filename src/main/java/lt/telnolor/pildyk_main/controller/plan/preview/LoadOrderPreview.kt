package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.overview.offers.upsell.SuggestedOfferDomainModel
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

/**
 * Steps run in order; the first exception skips the remaining updates and goes to handleError.
 * Payment type is refreshed with false before amount and balance.
 */
internal suspend fun OrderPreviewViewModel.loadOrderPreview(selectedPlansList: List<SelectablePlanItem>) {
    try {
        // Extra plans are only fetched when something other than a suggested offer is selected
        val hasUpsellPlans = selectedPlansList.any { it !is SuggestedOfferDomainModel }
        if (hasUpsellPlans) {
            updateExtraPlans()
        }
        updatePaymentType(false)
        updateAmount()
        updateBalance()
    } catch (e: Exception) {
        handleError(e)
    }
}
