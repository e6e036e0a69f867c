/*
 * Suspends until the rotation reaches 180 degrees under the default animation spec.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun rotateTo180(animatableRotation: Animatable<Float, AnimationVector1D>) {
    animatableRotation.animateTo(
        180.0f,
    )
}
