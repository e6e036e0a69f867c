/*
 * Closes the dropdown. It sets the shared expanded flag to false first, then launches the arrow
 * rotation back to zero in coroutineScope, so the menu hides without waiting for the animation.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreditCardSelectionCardCollapse(
    private val coroutineScope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val animatableRotation: Animatable<Float, AnimationVector1D>
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false

        coroutineScope.launch {
            rotateToZero(animatableRotation)
        }
    }
}
