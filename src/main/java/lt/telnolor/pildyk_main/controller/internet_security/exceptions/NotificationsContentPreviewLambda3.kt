/*
 * Accepts an ExceptionInputData, ignores it and returns Unit, matching the onSaveClick callback
 * type.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal object NotificationsContentPreviewLambda3 : (ExceptionInputData) -> Unit {
  override operator fun invoke(
    it: ExceptionInputData,
  ): Unit = Unit
}
