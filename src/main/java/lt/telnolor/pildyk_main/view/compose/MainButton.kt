/*
 * Provides the app's rounded button with its label upper-cased by default, plus previews of its
 * enabled and disabled looks. Callers may override colours, width floor, caps and enabled state.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Bold

/**
 * The default colors are evaluated during composition at each call, so they follow whichever
 * LocalColors value is current there.
 */
@Composable
fun MainButton(
    modifier: Modifier = Modifier,
    minWidth: Dp = 170.dp,
    onClick: () -> Unit,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = LocalColors.current.base800,
        contentColor = LocalColors.current.base100,
        disabledContainerColor = LocalColors.current.base500,
        disabledContentColor = LocalColors.current.base100
    ),
    text: String,
    textAllCaps: Boolean = true,
    enabled: Boolean = true
) {
    // defaultMinSize is appended after the caller's modifier and only sets a floor, so a long
    // label still widens the button past minWidth.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = minWidth),
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        colors = colors,
        contentPadding = PaddingValues(horizontal = 15.dp, vertical = 13.dp),
    ) {
        // Locale.ROOT keeps upper-casing the same on every device locale, so letters such as i are
        // not mapped by locale-specific rules.
        Text(
            text = if (textAllCaps) text.uppercase(Locale.ROOT) else text,
            style = appTextStyle.replay16Bold
        )
    }
}

@Preview
@Composable
private fun MainButtonPreview() {
    AppTheme {
        MainButton(
            onClick = { },
            text = "Button",
            textAllCaps = false
        )
    }
}

/**
 * Same as the preview above but disabled, showing the base500 container colour.
 */
@Preview
@Composable
private fun MainButtonPreviewDisabled() {
    AppTheme {
        MainButton(
            onClick = { },
            text = "Button",
            textAllCaps = false,
            enabled = false
        )
    }
}
