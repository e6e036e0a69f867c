/*
 * Opens the card's dropdown on click. It sets the shared expanded flag to true, clears focus and
 * hides the soft keyboard when a controller exists. It then launches the arrow rotation to 180
 * degrees, so invoke returns without waiting for the animation to end.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreditCardSelectionCardClickHandler(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val coroutineScope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val animatableRotation: Animatable<Float, AnimationVector1D>
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = true
        focusManager.clearFocus()
        keyboardController?.hide()
        // Animatable cancels a running animateTo when a new one starts, so a collapse begun
        // mid-rotation takes over from this one.
        coroutineScope.launch {
            rotateTo180(animatableRotation)
        }
    }
}
