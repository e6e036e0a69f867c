package lt.telnolor.pildyk_main.controller.plan.preview

import kotlin.jvm.functions.Function1

/**
 * Forwards the save card checkbox state from OrderPreviewScreen.
 */
internal class OrderPreviewSaveCardCheckboxLambda(
  val onSaveCardCheckboxChecked: Function1<Boolean, Unit>,
) : Function1<Boolean, Unit> {
  /**
   * Passes the checkbox value through as given, whether true or false.
   */
  override operator fun invoke(it: Boolean) {
    onSaveCardCheckboxChecked(it)
  }
}
