/*
 * Holds a promo-info callback and, when invoked, hands the given SelectablePlanItem to it.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import kotlin.jvm.functions.Function1
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

/**
 * Forwards a promo info click from OrderPreviewScreen.
 */
internal class OrderPreviewPromoInfoClickedLambda(
  val onPromoInfoClicked: Function1<SelectablePlanItem, Unit>,
) : Function1<SelectablePlanItem, Unit> {
  override operator fun invoke(it: SelectablePlanItem) {
    // The item reaches the callback unchanged.
    onPromoInfoClicked(it)
  }
}
