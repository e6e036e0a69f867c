/*
 * Wraps a callback in a function object so each ExtraPlansResponse it is invoked with reaches that
 * callback.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import kotlin.jvm.functions.Function1
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

/**
 * Forwards an add upsell offer click from OrderPreviewScreen.
 */
internal class OrderPreviewAddUpsellOfferClickedLambda(
  val onAddUpsellOfferClicked: Function1<ExtraPlansResponse, Unit>,
) : Function1<ExtraPlansResponse, Unit> {
  override operator fun invoke(it: ExtraPlansResponse) {
    // The response is handed over unchanged and unfiltered.
    onAddUpsellOfferClicked(it)
  }
}
