/*
 * Binds one plan item to the promo-info callback, giving a no-argument click handler that reports
 * that item.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

private class PromoInfoClickAction(
    private val onPromoInfoClicked: (SelectablePlanItem) -> Unit,
    private val plan: SelectablePlanItem
) : () -> Unit {
    override fun invoke() {
        onPromoInfoClicked(plan)
    }
}
