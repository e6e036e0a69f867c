/*
 * Suspends until the rotation returns to zero under the default animation spec.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun rotateToZero(animatableRotation: Animatable<Float, AnimationVector1D>) {
    animatableRotation.animateTo(
        0.0f,
    )
}
