/*
 * Records the chosen type on the controller and passes it to the controller's view model, then
 * collapses: expanded becomes false and the rotation animates back to 0f in a launched coroutine.
 * The type is stored before the view model is told.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectTypeOnClick(
    private val controller: TordeRiaStatisticsController,
    private val type: TordeRiaStatisticsType,
    private val coroutineScope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val animatableRotation: Animatable<Float, AnimationVector1D>
): Function0<Unit> {

    override fun invoke() {
        controller.selectedType = type
        controller.viewModel.onStatisticTypeClick(type)

        expanded.value = false

        coroutineScope.launch {
            animatableRotation.animateTo(0f)
        }
    }
}
