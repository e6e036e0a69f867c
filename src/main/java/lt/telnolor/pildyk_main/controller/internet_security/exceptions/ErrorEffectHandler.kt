/*
 * Turns view-model side effects into user feedback: only Error effects reach the controller's
 * network error handler, shown as a popup, and any other effect is ignored.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import app.ui.feedback.ErrorDisplayType
import lt.telnolor.pildyk_main.base.BaseController

internal class ErrorEffectHandler(
    private val controller: BaseController,
    ) {

    suspend fun handle(effect: TordeRiaEntertainmentExceptionsViewModel.ViewSideEffect) {
        if(effect is TordeRiaEntertainmentExceptionsViewModel.Error) {
            controller.networkErrorHandler.showError(effect.throwable, ErrorDisplayType.POPUP)
        }
    }
}
