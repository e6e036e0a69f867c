/*
 * Wraps a callback in a function object so each SelectablePlanItem it is invoked with reaches that
 * callback.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import kotlin.jvm.functions.Function1
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

/**
 * Forwards a delete offer click from OrderPreviewScreen.
 */
internal class OrderPreviewDeleteOfferClickedLambda(
  val onDeleteOfferClicked: Function1<SelectablePlanItem, Unit>,
) : Function1<SelectablePlanItem, Unit> {
  override operator fun invoke(it: SelectablePlanItem) {
    // The item passes through unchanged, once per invoke.
    onDeleteOfferClicked(it)
  }
}
