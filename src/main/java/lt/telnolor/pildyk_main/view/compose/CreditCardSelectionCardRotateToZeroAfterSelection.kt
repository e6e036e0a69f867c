/*
 * Has the same body as rotateToZero and suspends until the rotation reaches zero.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun rotateToZeroAfterSelection(animatableRotation: Animatable<Float, AnimationVector1D>) {
    animatableRotation.animateTo(
        0.0f,
    )
}
