package lt.telnolor.pildyk_main.view.compose.theming

import androidx.compose.ui.graphics.Color

/**
 * The app's colour set for Compose screens; AppTheme fills it from the R.color resources
 * (light or night), the defaults are only what LocalColors holds outside AppTheme.
 */
data class AppColorsSpecification(
    val base100: Color = Color.Unspecified,
    val base200: Color = Color.Unspecified,
    val base300: Color = Color.Unspecified,
    val base400: Color = Color.Unspecified,
    val base400v2: Color = Color.Unspecified,
    val base500: Color = Color.Unspecified,
    val base600: Color = Color.Unspecified,
    val base700: Color = Color.Unspecified,
    val base800: Color = Color.Unspecified,
    val base1000: Color = Color.Unspecified,
    val base1200: Color = Color.Unspecified,
    val base1300: Color = Color.Unspecified,
    val base1400: Color = Color.Unspecified,
    val uncheckedColor: Color = Color.Unspecified,
    val white: Color = Color.Unspecified,
    val warningText: Color = Color.Unspecified,
    val warningBackground: Color = Color.Unspecified,
)
