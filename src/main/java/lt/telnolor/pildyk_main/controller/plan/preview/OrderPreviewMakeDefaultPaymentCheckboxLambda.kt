package lt.telnolor.pildyk_main.controller.plan.preview

import kotlin.jvm.functions.Function1

/**
 * Forwards the make default payment checkbox state from OrderPreviewScreen.
 */
internal class OrderPreviewMakeDefaultPaymentCheckboxLambda(
  val onMakeDefaultPaymentCheckboxChecked: Function1<Boolean, Unit>,
) : Function1<Boolean, Unit> {
  /**
   * Passes the checkbox value through as given, whether it is checked or unchecked.
   */
  override operator fun invoke(it: Boolean) {
    onMakeDefaultPaymentCheckboxChecked(it)
  }
}
