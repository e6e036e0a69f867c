/*
 * Suspend block that drives the shared rotation Animatable to 180 degrees; it ignores its scope
 * argument.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/** Rotates the dropdown arrow of DropdownFieldComponent to 180° when it opens. */
internal class DropdownArrowOpenAnimation(
    private val animatableRotation: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until 180 is reached, unless a later animateTo on the same Animatable cuts
        // it short.
        animatableRotation.animateTo(180f)
    }
}
