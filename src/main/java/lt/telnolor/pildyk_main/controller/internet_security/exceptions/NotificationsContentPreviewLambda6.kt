/*
 * Takes an ExceptionItem and an ExceptionInputData, ignores both and returns Unit; its type
 * matches onItemSaveClick, so it can fill that slot without side effects.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsViewModel.ExceptionItem

internal object NotificationsContentPreviewLambda6 : (ExceptionItem, ExceptionInputData) -> Unit {
  override operator fun invoke(
    exceptionItem: ExceptionItem,
    exceptionInputData: ExceptionInputData,
  ): Unit = Unit
}
