/*
 * Gathers small layout and theming helpers for Compose screens. Each reads what it needs from
 * composition locals, such as density, context or theme, at call time. So each can only be called
 * from composable code, and none keeps state between calls.
 */
package lt.telnolor.pildyk_main.view.compose

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal

/**
 * The gap around the bullet comes from tab characters, so its width depends on how the text style
 * measures tabs. The default color is looked up by a raw integer resource id.
 */
@Composable
fun BulletPointText(
    textColor: Color = colorResource(id = 2131099696)
) = Text(
    text = "\t•\t\t",
    color = textColor,
    style = appTextStyle.replay14Normal,
)

@Composable
fun HorizontalSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * Takes leftover height in proportion to its weight among weighted siblings. With the default
 * weight of 1 and no other weighted child, it takes all the leftover height.
 */
@Composable
fun ColumnScope.WeightedSpacer(weight: Float = 1.0f) {
    Spacer(modifier = Modifier.weight(weight))
}

/**
 * The row version of the same spacer takes leftover width instead. The receiver scope decides
 * which one a call resolves to.
 */
@Composable
fun RowScope.WeightedSpacer(weight: Float = 1.0f) {
    Spacer(modifier = Modifier.weight(weight))
}

/**
 * Uses the current screen density, so 48 px at density 2 gives 24.dp.
 */
@Composable
fun pxToDp(px: Int) = LocalDensity.current.run { px.toDp() }

/**
 * The result is a Float and is not rounded, so 24.dp at density 2.75 gives 66.0.
 */
@Composable
fun dpToPx(dp: Dp) = LocalDensity.current.run { dp.toPx() }

@Composable
fun isAppInDarkTheme(): Boolean {
    // The mask keeps only the night-mode bits of uiMode and drops the rest of the configuration.
    val uiModeNightMask = LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    // UI_MODE_NIGHT_NO reaches the else branch and returns false.
    return when (uiModeNightMask) {
        Configuration.UI_MODE_NIGHT_YES -> true
        // No explicit night mode set: follow the system setting
        Configuration.UI_MODE_NIGHT_UNDEFINED -> isSystemInDarkTheme()
        else -> false
    }
}
