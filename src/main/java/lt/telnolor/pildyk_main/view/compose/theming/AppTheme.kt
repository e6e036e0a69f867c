/*
 * Sets up the theme for Compose screens. AppTheme picks a light or dark Material scheme, replaces
 * its background and surface, and provides the resource colours as LocalColors. Composables under
 * it read LocalColors.current, while those outside it get the defaults in which every colour is
 * Unspecified.
 */
package lt.telnolor.pildyk_main.view.compose.theming

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.isAppInDarkTheme

/**
 * Static, so providing a different value recomposes the whole content below it rather than only
 * the places that read it.
 */
val LocalColors = staticCompositionLocalOf { AppColorsSpecification() }

/**
 * The colours read straight from the resources, so they follow the app's night mode; usable
 * before AppTheme has provided LocalColors.
 */
val appColors: AppColorsSpecification
    /**
     * Each read builds a new instance through colorResource, so it can only be read inside a
     * composition.
     */
    @Composable get() = AppColorsSpecification(
        base100 = colorResource(R.color.base100),
        base200 = colorResource(R.color.base200),
        base300 = colorResource(R.color.base300),
        base400 = colorResource(R.color.base400),
        base400v2 = colorResource(R.color.Base400_2),
        base500 = colorResource(R.color.appTheme_app_colors_base500),
        base600 = colorResource(R.color.base600),
        base700 = colorResource(R.color.base700),
        base800 = colorResource(R.color.base800),
        base1000 = colorResource(R.color.base1000),
        base1200 = colorResource(R.color.base1200),
        base1300 = colorResource(R.color.base1300),
        base1400 = colorResource(R.color.base1400),
        uncheckedColor = colorResource(R.color.unchecked_color),
        white = colorResource(R.color.white),
        warningText = colorResource(R.color.text_warning),
        warningBackground = colorResource(R.color.warning_background),
    )

/**
 * Provides the app colours as LocalColors and a Material colour scheme whose background and
 * surface are backgroundColor.
 */
@Composable
fun AppTheme(
    backgroundColor: Color = appColors.base200,
    content: @Composable () -> Unit,
) {
    // Only the light or dark defaults come from this choice; background and surface are replaced
    // on the next line.
    val scheme = if (isAppInDarkTheme()) darkColorScheme() else lightColorScheme()
    MaterialTheme(colorScheme = scheme.copy(background = backgroundColor, surface = backgroundColor)) {
        // appColors is read again here, apart from backgroundColor, so a caller's own
        // backgroundColor does not change LocalColors.
        CompositionLocalProvider(LocalColors provides appColors, content = content)
    }
}
