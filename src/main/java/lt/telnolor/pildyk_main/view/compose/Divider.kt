/*
 * Wraps the Material 3 horizontal divider with a one-dp default thickness and a default app color.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R

// The color is a color resource id, resolved when drawn
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Int = R.color.pildykH2Dark
) {
    // Fully qualified so it calls the library divider, not this same-named function.
    androidx.compose.material3.HorizontalDivider(
        modifier = modifier,
        thickness = thickness,
        color = colorResource(color)
    )
}
