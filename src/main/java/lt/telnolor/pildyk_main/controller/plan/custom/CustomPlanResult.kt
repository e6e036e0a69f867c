/*
 * Carries the three price-plan lists that loadPlans fetches in parallel, one per plan section.
 */
package lt.telnolor.pildyk_main.controller.plan.custom

import lt.telnolor.pildyk_main.model.plan.PricePlanDomainModel

data class CustomPlanResult(
        val minutesItems: List<PricePlanDomainModel>,
        val dataLongTermItems: List<PricePlanDomainModel>,
        val dataShortTermItems: List<PricePlanDomainModel>
)
