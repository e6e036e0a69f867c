/*
 * Sets the shared expanded flag to false at once, then launches a coroutine that turns the shared
 * rotation back to 0f, so invoke returns before the animation ends.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollapseOnClick(
    private val coroutineScope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val animatableRotation: Animatable<Float, AnimationVector1D>
): Function0<Unit> {
    override fun invoke() {

            expanded.value = false

            coroutineScope.launch {
                animatableRotation.animateTo(0f)
            }

    }
}
