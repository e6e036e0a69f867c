/*
 * Leaves the screen by popping the current controller from the controller's router.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal class NavigateBackAction(
    private val controller: TordeRiaEntertainmentExceptionsController
): () -> Unit {

    override fun invoke() {
        controller.router.popCurrentController()
    }
}
