/*
 * Forwards a cancel press on a single exception item, with that item, to the view model's
 * onItemCancelClick.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal class ItemCancelAction(
    private val controller: TordeRiaEntertainmentExceptionsController
): (TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit {

    override fun invoke(item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) {
        controller.viewModel.onItemCancelClick(item)
    }
}
