/*
 * Draws a text-only outlined secondary button whose colors are fixed from LocalColors: base1200
 * for content and base700 for disabled content. A 190dp minimum width is always applied ahead of
 * the caller's modifier. Two previews show the enabled and disabled states inside AppTheme.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Bold

/**
 * Unlike SecondaryButton, callers cannot pass colors or an icon. Only the label, its casing, the
 * enabled state and extra modifiers vary.
 */
@Composable
fun SecondaryButtonAlt(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    textAllCaps: Boolean = true,
    enabled: Boolean = true,
) {
    val local = LocalColors.current
    val contentColor = local.base1200
    val disabledContentColor = local.base700

    OutlinedButton(
        onClick,
        modifier = Modifier.widthIn(min = 190.dp).then(modifier),
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledContentColor = disabledContentColor
        ),
        // The border keeps the content color even when disabled
        border = BorderStroke(2.dp, contentColor),
        contentPadding = PaddingValues(horizontal = 45.dp, vertical = 13.dp)
    ) {
        // With textAllCaps true, the label is uppercased in a locale-independent way before
        // display.
        Text(
            text = if (textAllCaps) text.uppercase() else text,
            style = appTextStyle.replay16Bold
        )
    }
}

@Composable
@Preview
private fun SecondaryButtonAltPreview() {
    AppTheme {
        SecondaryButtonAlt(
            onClick = {},
            text = "Fortunatus securus sed",
            textAllCaps = false,
            enabled = true,
        )
    }
}

/**
 * The name matches a preview in SecondaryButton.kt, but private top-level functions are visible
 * only within their own file, so the two do not clash.
 */
@Composable
@Preview
private fun SecondaryButtonPreviewDisabled() {
    AppTheme {
        SecondaryButtonAlt(
            onClick = {},
            text = "Fortunatus securus sed",
            textAllCaps = true,
            enabled = false,
        )
    }
}
