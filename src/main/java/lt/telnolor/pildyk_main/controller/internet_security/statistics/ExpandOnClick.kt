/*
 * Sets the shared expanded flag to true at once and launches a coroutine that turns the shared
 * rotation to 180f; a later animateTo on the same Animatable cancels an unfinished one.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExpandOnClick(
    private val coroutineScope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val animatableRotation: Animatable<Float, AnimationVector1D>
): Function0<Unit> {
    override fun invoke() {
        expanded.value = true

        coroutineScope.launch {
            animatableRotation.animateTo(180f)
        }
    }
}
