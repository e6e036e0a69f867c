/*
 * Marks a section title row in the plan list and carries only its text.
 */
package lt.telnolor.pildyk_main.controller.plan.v2

data class HeaderPlanItem(
    val title : String
) : PlanItem
