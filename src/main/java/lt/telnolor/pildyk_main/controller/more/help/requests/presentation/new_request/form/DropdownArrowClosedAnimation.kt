/*
 * Suspend block that drives a shared rotation Animatable to 0 degrees; it ignores its
 * CoroutineScope argument, so the animation runs in the coroutine that launches it.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/** animateTo(0f) for closing the dropdown arrow. */
internal class DropdownArrowClosedAnimation(
    private val animatableRotation: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatableRotation.animateTo(0f)
    }
}
