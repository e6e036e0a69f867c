/*
 * Takes a Tab, discards it and returns Unit; it has the same type as the onTabSelect parameters.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import lt.telnolor.pildyk_main.view.compose.tabs.Tab

internal object NotificationsContentPreviewLambda4 : (Tab) -> Unit {
  override operator fun invoke(
    it: Tab,
  ): Unit = Unit
}
