/*
 * Passes the item chosen for deletion straight to the view model's onDeleteClick, with no checks
 * or state of its own.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal class DeleteItemAction(
    private val controller: TordeRiaEntertainmentExceptionsController
): (TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit {

    override fun invoke(item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) {
        controller.viewModel.onDeleteClick(item)
    }
}
