/*
 * Forwards a cancel press, with no arguments, to the view model's onCancelClick.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal class CancelClickAction(
    private val controller: TordeRiaEntertainmentExceptionsController
): () -> Unit {

    override fun invoke() {
        controller.viewModel.onCancelClick()
    }
}
