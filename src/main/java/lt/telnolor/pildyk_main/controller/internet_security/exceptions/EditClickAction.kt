/*
 * Passes the item chosen for editing straight to the view model's onEditClick, keeping no state of
 * its own.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal class EditClickAction(
    private val controller: TordeRiaEntertainmentExceptionsController
): (TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit {

    override fun invoke(item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) {
        controller.viewModel.onEditClick(item)
    }
}
