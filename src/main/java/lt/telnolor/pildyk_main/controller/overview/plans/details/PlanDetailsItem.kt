/*
 * One label and value row in the plan details tariff list.
 */
package lt.telnolor.pildyk_main.controller.overview.plans.details

data class PlanDetailsItem(
    val label: String,
    val value: String
)
