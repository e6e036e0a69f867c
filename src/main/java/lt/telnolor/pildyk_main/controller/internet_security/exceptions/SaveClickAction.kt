/*
 * Forwards the input entered for the top-level save press to the view model's onSaveClick.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal class SaveClickAction(
    private val controller: TordeRiaEntertainmentExceptionsController
): (ExceptionInputData) -> Unit {

    override fun invoke(input: ExceptionInputData) {
        controller.viewModel.onSaveClick(input)
    }
}
