package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/** Rotates the dropdown arrow back to 0° after an item is picked. */
internal class DropdownItemRotateClosed(
    private val animatableRotation: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same target as DropdownArrowClosedAnimation, used on the item-pick path so the arrow resets
     * while the menu collapses.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        animatableRotation.animateTo(0f)
    }
}
