/*
 * Handles choosing one dropdown entry. The entry's key goes to onDropdownValueChanged, and a
 * launched coroutine turns the arrow back to zero. Then expanded turns false right after the
 * launch, since launch does not wait for the rotation.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreditCardSelectionCardDropdownItem(
    private val onDropdownValueChanged: (Int) -> Unit,
    private val mapEntry: Map.Entry<Int, Int>,
    private val coroutineScope: CoroutineScope,
    private val animatableRotation: Animatable<Float, AnimationVector1D>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Only the key is reported; the value is the string resource id that
        // CreditCardSelectionCardLabel shows.
        onDropdownValueChanged(mapEntry.key)
        coroutineScope.launch {
            rotateToZeroAfterSelection(animatableRotation)
        }
        expanded.value = false
    }
}
