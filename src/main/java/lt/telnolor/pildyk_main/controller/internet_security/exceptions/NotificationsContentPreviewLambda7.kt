/*
 * Takes an ExceptionItem and a Tab, ignores both and returns Unit; its type matches
 * onItemTabSelect in ExceptionsContentLazyColumn, so it can stand in there.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsViewModel.ExceptionItem
import lt.telnolor.pildyk_main.view.compose.tabs.Tab

internal object NotificationsContentPreviewLambda7 : (ExceptionItem, Tab) -> Unit {
  override operator fun invoke(
    exceptionItem: ExceptionItem,
    tab: Tab,
  ): Unit = Unit
}
