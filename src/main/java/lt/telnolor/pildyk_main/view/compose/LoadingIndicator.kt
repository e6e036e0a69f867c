/*
 * Draws a small, thin circular spinner coloured from the current theme, with base100 as its track.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

@Composable
fun LoadingIndicator() {
    // Size is applied before padding, so the 15dp top padding is taken from inside the 24dp box
    // rather than added to it.
    CircularProgressIndicator(
        modifier = Modifier
            .size(24.dp)
            .padding(top = 15.dp),
        color = LocalColors.current.base500,
        strokeWidth = 1.dp,
        trackColor = LocalColors.current.base100
    )
}
