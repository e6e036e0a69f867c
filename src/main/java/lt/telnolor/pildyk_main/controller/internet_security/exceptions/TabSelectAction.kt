/*
 * Forwards a tab chosen for the whole screen, not one item, to the view model's onTabSelect.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import lt.telnolor.pildyk_main.view.compose.tabs.Tab

internal class TabSelectAction(
    private val controller: TordeRiaEntertainmentExceptionsController
): (Tab) -> Unit {

    override fun invoke(tab: Tab) {
        controller.viewModel.onTabSelect(tab)
    }
}
