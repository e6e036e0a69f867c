/*
 * Forwards a save press on one exception item, together with the entered input, to the view
 * model's onItemSaveClick unchanged.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal class ItemSaveAction(
    private val controller: TordeRiaEntertainmentExceptionsController
): (TordeRiaEntertainmentExceptionsViewModel.ExceptionItem, ExceptionInputData) -> Unit {

    override fun invoke(
        item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem,
        input: ExceptionInputData
    ) {
        controller.viewModel.onItemSaveClick(item, input)
    }
}
