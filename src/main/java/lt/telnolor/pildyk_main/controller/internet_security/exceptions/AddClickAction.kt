/*
 * Forwards an add-button press, with no arguments, to the controller's view model.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal class AddClickAction(
    private val controller: TordeRiaEntertainmentExceptionsController
): () -> Unit {

    override fun invoke() {
        controller.viewModel.onAddClick()
    }
}
