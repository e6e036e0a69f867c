/*
 * Draws a full-width horizontal divider, 2 dp thick, whose colour follows the app theme.
 */
package lt.telnolor.pildyk_main.controller.internet_security

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import lt.telnolor.pildyk_main.view.compose.isAppInDarkTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

@Composable
fun ISDivider() {
    val colors = LocalColors.current
    // Uses base300 from the current LocalColors palette when isAppInDarkTheme reports dark, and
    // base200 otherwise.
    val backgroundColor = if (isAppInDarkTheme()) { colors.base300 } else { colors.base200 }

    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 2.dp,
        color = backgroundColor,
    )
}
