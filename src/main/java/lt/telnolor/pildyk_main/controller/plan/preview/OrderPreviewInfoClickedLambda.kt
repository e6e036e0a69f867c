/*
 * Holds an info-click callback and, when invoked, hands the given ExtraPlansResponse to it.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import kotlin.jvm.functions.Function1
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

/**
 * Forwards an info click from OrderPreviewScreen.
 */
internal class OrderPreviewInfoClickedLambda(
  val onInfoClicked: Function1<ExtraPlansResponse, Unit>,
) : Function1<ExtraPlansResponse, Unit> {
  override operator fun invoke(it: ExtraPlansResponse) {
    // Nothing is transformed or checked before the call.
    onInfoClicked(it)
  }
}
