/*
 * Draws one full-width menu row: a leading icon, a text label, a spacer and a trailing chevron,
 * tinted with base1200 from LocalColors. The whole Row is a single click target with the Button
 * role. Because clickable comes before padding in the modifier chain, the padded area is also part
 * of the touch and ripple area.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

@Composable
fun MenuButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 16.dp),
    icon: Painter,
    text: String,
    onClick: () -> Unit
) {
    val colors = LocalColors.current
    Row(
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = { onClick() }
            )
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.base1200
        )

        HorizontalSpacer(16.dp)
        Text(
            text = text,
            style = appTextStyle.replay16Normal
        )

        WeightedSpacer()

        // The chevron is a fixed resource, so every caller gets the same trailing arrow whatever
        // icon it passes.
        Icon(
            painter = painterResource(R.drawable.ic_button_chevron),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.base1200
        )
    }
}

@Composable
@Preview(showBackground = true)
fun MenuButtonPreview() {
    // AppTheme wraps the preview so that LocalColors and the text styles resolve to theme values.
    AppTheme {
        MenuButton(
            icon = painterResource(id = R.drawable.ic_config),
            text = "Item",
            onClick = {}
        )
    }
}
