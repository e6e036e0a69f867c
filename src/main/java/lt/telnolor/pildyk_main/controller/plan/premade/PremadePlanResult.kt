/*
 * Holds premade price plans split into three separate lists: month, short and timeless bundles.
 */
package lt.telnolor.pildyk_main.controller.plan.premade

import lt.telnolor.pildyk_main.model.plan.PricePlanDomainModel

data class PremadePlanResult(
    val bundleMonth: List<PricePlanDomainModel>,
    val bundleShort: List<PricePlanDomainModel>,
    val bundleTimeless: List<PricePlanDomainModel>
)
