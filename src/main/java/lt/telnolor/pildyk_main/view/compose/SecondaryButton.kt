/*
 * Draws an outlined button with a transparent background, 10dp rounded corners, an optional tinted
 * icon and a label that is uppercased by default. The border color is chosen here from the enabled
 * state, while ButtonDefaults supplies the content colors for the label. Two previews render an
 * enabled and a disabled instance inside AppTheme.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Bold

/**
 * The 190dp minimum width lives only in the default modifier, so any caller-supplied modifier
 * drops it unless it adds its own. The color defaults are read from LocalColors at the call site.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier.defaultMinSize(minWidth = 190.dp),
    onClick: () -> Unit,
    text: String,
    icon: Int? = null,
    textAllCaps: Boolean = true,
    enabled: Boolean = true,
    contentColor: Color = LocalColors.current.base800,
    disabledContentColor: Color = LocalColors.current.base700,
) {
    // BorderStroke is not covered by the button colors, so its color is chosen by hand: for
    // example, enabled = false gives a base700 border.
    val color = if (enabled) contentColor else disabledContentColor

    OutlinedButton(
        onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledContentColor = disabledContentColor
        ),
        border = BorderStroke(2.dp, color),
        contentPadding = PaddingValues(horizontal = 45.dp, vertical = 13.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is a drawable resource id. When it is null, both the image and the 8dp
            // spacer are skipped, so the label has no leading gap.
            if (icon != null) {
                // The tint uses contentColor rather than the enabled-dependent color, so a
                // disabled button keeps the icon in its enabled tint.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(contentColor)
                )
                HorizontalSpacer(8.dp)
            }

            Text(
                text = if (textAllCaps) text.uppercase() else text,
                style = appTextStyle.replay16Bold
            )
        }
    }
}

@Composable
@Preview
private fun SecondaryButtonPreview() {
    AppTheme {
        SecondaryButton(
            onClick = {},
            text = "sed",
            textAllCaps = false,
            enabled = true,
        )
    }
}

@Composable
@Preview
private fun SecondaryButtonPreviewDisabled() {
    // Covers the disabled path: base700 border and content, with the label uppercased.
    AppTheme {
        SecondaryButton(
            onClick = {},
            text = "Fortunatus securus sed",
            textAllCaps = true,
            enabled = false,
        )
    }
}
