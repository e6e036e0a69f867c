/*
 * Collects the view model's effect stream, passing each effect to one ErrorEffectHandler;
 * collectLatest cancels an unfinished handle call when a newer effect arrives.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveEffects(
    private val controller: TordeRiaEntertainmentExceptionsController
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val errorHandler = ErrorEffectHandler(controller)
        controller.viewModel.effect
            .collectLatest { errorHandler.handle(it) }
    }
}
