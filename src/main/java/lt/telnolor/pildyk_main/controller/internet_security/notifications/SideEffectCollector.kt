/*
 * Handles each view-model side effect: an Error has its throwable passed to the controller's
 * network error handler, to be shown as a popup.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

import app.ui.feedback.ErrorDisplayType

class SideEffectCollector(
    private val controller: TordeRiaNotificationsController,
) : suspend (TordeRiaNotificationsViewModel.ViewSideEffect) -> Unit {
    override suspend fun invoke(effect: TordeRiaNotificationsViewModel.ViewSideEffect) {
        // Effects of any other type match no branch and are ignored.
        when (effect) {
            is TordeRiaNotificationsViewModel.Error -> {
                controller.networkErrorHandler.showError(effect.throwable, ErrorDisplayType.POPUP)
            }
        }
    }
}
