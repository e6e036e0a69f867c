/*
 * Feeds every effect from the controller's view model into handleTordeRiaNotificationsEffect for
 * as long as the calling coroutine runs.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

import kotlinx.coroutines.flow.collectLatest

internal class TordeRiaNotificationsEffectCollector(
    private val controller: TordeRiaNotificationsController,
) {
    suspend fun collect() {
        // collectLatest cancels a still-running handler when a newer effect arrives.
        controller.viewModel.effect.collectLatest { effect ->
            handleTordeRiaNotificationsEffect(controller, effect)
        }
    }
}
