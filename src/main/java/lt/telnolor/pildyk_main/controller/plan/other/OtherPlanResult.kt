/*
 * Holds the two EU plan lists that loadPlans joins before building rows.
 */
package lt.telnolor.pildyk_main.controller.plan.other

import lt.telnolor.pildyk_main.model.plan.PricePlanDomainModel

data class OtherPlanResult(
    val euCallsAndInternet: List<PricePlanDomainModel>,
    val euInternet: List<PricePlanDomainModel>
)
