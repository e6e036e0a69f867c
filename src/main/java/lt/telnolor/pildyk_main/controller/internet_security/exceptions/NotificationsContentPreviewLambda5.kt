/*
 * Takes an ExceptionItem and ignores it; it fits parameters such as onItemCancelClick, onEditClick
 * or onDeleteClick, all typed (ExceptionItem) -> Unit.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsViewModel.ExceptionItem

internal object NotificationsContentPreviewLambda5 : (ExceptionItem) -> Unit {
  override operator fun invoke(
    it: ExceptionItem,
  ): Unit = Unit
}
