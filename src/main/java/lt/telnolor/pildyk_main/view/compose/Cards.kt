/*
 * Builds rounded notice cards with an icon and text for Compose screens, and exposes the theme's
 * color set. CardWithIcon does the layout, while InfoCard and WarningCard only choose colors and
 * an icon from `colors`, switching on isAppInDarkTheme(). The previews render each card in light
 * and night mode inside AppTheme, so `colors` resolves to that theme's LocalColors. cardBackground
 * gives other containers a rounded surface from the same palette.
 */
package lt.telnolor.pildyk_main.view.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.theming.AppColorsSpecification
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay13Normal

@Composable
fun CardWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    iconPainter: Painter,
    iconTint: Color
) {
    // Background comes before padding, so the 16/10 dp inset sits inside the colored rounded
    // shape; swapping them would put the padding outside it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(6.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        Icon(
            painter = iconPainter,
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier.size(24.dp)
        )

        HorizontalSpacer(12.dp)

        Text(
            text = text,
            color = textColor,
            style = appTextStyle.replay13Normal,
            lineHeight = 18.sp,
        )
    }
}

@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    text: String
) {
    // Only the text color changes with the theme here, while the background and icon tint come
    // from the same color slots in both modes.
    CardWithIcon(
        modifier = modifier,
        text = text,
        textColor = if (isAppInDarkTheme()) colors.base500 else colors.base1200,
        backgroundColor = colors.base200,
        iconPainter = painterResource(id = R.drawable.ic_info_24),
        iconTint = colors.base1200
    )
}

@Preview
@Composable
private fun InfoCardPreview() {
    AppTheme() {
        InfoCard(
            text = "This means that the operation cannot be undone."
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun InfoCardPreviewNight() {
    AppTheme() {
        InfoCard(
            text = "This means that the operation cannot be undone."
        )
    }
}

@Composable
fun WarningCard(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The theme is read once, so the background and the text color choose from the same result.
    val appInDarkTheme = isAppInDarkTheme()
    CardWithIcon(
        modifier = modifier,
        text = text,
        backgroundColor = if (appInDarkTheme) colors.base200 else colors.warningBackground,
        textColor = if (appInDarkTheme) colors.base500 else colors.warningText,
        iconPainter = painterResource(id = R.drawable.ic_warning_circled_24),
        iconTint = colors.base800
    )
}

@Preview
@Composable
private fun WarningCardPreview() {
    AppTheme() {
        WarningCard(
            text = "This means that the operation cannot be undone."
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun WarningCardPreviewNight() {
    AppTheme() {
        WarningCard(
            text = "This means that the operation cannot be undone."
        )
    }
}

/**
 * composed is needed because LocalColors.current can only be read in composition, so the color
 * resolves wherever the modifier is applied.
 */
fun Modifier.cardBackground() = composed {
    this.background(
        LocalColors.current.base100,
        RoundedCornerShape(10.dp)
    )
}

/**
 * The getter is Composable, so it can only be read during composition and returns the colors from
 * the nearest LocalColors provider.
 */
val colors: AppColorsSpecification
    @Composable get() = LocalColors.current
