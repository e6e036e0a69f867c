/*
 * Draws a looping Lottie animation loaded from the loader_face.json asset, sized to the given
 * size.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun AnimatedLoader(modifier: Modifier=Modifier,size: Dp = 200.dp) {
    // Until the asset is loaded, the composition is null and nothing is drawn.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("loader_face.json"))
    // IterateForever makes progress loop from 0 to 1 again and again for as long as this stays
    // composed.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )
    // The size is applied after the caller's modifier, with 200 dp as the default.
    LottieAnimation(
        composition,
        { progress },
        modifier.size(size)
    )
}
