/*
 * Click handler for one dropdown entry whose three steps touch separate shared objects: the
 * callback, the rotation Animatable and the expanded state, so no step waits for another.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.FieldDomainModel

/** Picking a dropdown item: reports the entry's key, rotates the arrow back and collapses the dropdown. */
internal class DropdownItemClick(
    private val field: FieldDomainModel,
    private val coroutineScope: CoroutineScope,
    private val onDropDownValueChanged: (String, String) -> Unit,
    private val mapEntry: Map.Entry<String, String>,
    private val animatableRotation: Animatable<Float, AnimationVector1D>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A null field id skips the callback, but the arrow and the expanded state are still
        // reset.
        field.id?.let { id -> onDropDownValueChanged(id, mapEntry.key) }
        // The animation is launched rather than awaited, so the collapse below happens at once
        // while the arrow is still turning.
        coroutineScope.launch(block = DropdownItemRotateClosed(animatableRotation))
        expanded.value = false
    }
}
