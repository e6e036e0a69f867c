/*
 * Forwards a tab change inside one exception item, passing both the item and the chosen tab, to
 * the view model's onItemTabSelect.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import lt.telnolor.pildyk_main.view.compose.tabs.Tab

internal class ItemTabSelectAction(
    private val controller: TordeRiaEntertainmentExceptionsController
): (TordeRiaEntertainmentExceptionsViewModel.ExceptionItem, Tab) -> Unit {

    override fun invoke(
        item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem,
        tab: Tab
    ) {
        controller.viewModel.onItemTabSelect(item, tab)
    }
}
