/*
 * Draws the screen's top app bar: a full-width Material 3 TopAppBar over a cropped background
 * image, with the title in the app's bold text style. The navigation slot gets a button only when
 * back navigation is allowed. Title and navigation colours are chosen from the theme's colour set
 * by dark mode.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay20Bold

/**
 * onNavigateBack must always be passed, even though it is only wired to the button shown when
 * canNavigateBack is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    canNavigateBack: Boolean = false,
    onNavigateBack: () -> Unit,
    title: String,
) {
    val colors = LocalColors.current
    val isDarkTheme = isAppInDarkTheme()
    // In dark mode the title and navigation content use base1300, otherwise base100.
    val contentColor = if (isDarkTheme) colors.base1300 else colors.base100

    // The container is transparent so the background painted through the modifier shows behind the
    // title and icon.
    TopAppBar(
        title = { Text(text = title, style = appTextStyle.replay20Bold) },
        modifier = modifier
            .fillMaxWidth()
            // Top bar background drawable
            .paint(painterResource(id = 2131231012), contentScale = ContentScale.Crop),
        navigationIcon = {
            if (canNavigateBack) {
                IconButton(onClick = onNavigateBack) {
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = contentColor,
            titleContentColor = contentColor,
        )
    )
}

@Preview(showBackground = true)
@Composable
fun AppTopBarPreview() {
    // Wrapped in AppTheme because the bar reads its colours from LocalColors.
    AppTheme {
        AppTopBar(
            canNavigateBack = true,
            onNavigateBack = {},
            title = "Some Title",
        )
    }
}

/**
 * With canNavigateBack false the navigation slot stays empty.
 */
@Preview(showBackground = true)
@Composable
fun AppTopBarPreviewNoNavigation() {
    AppTheme {
        AppTopBar(
            canNavigateBack = false,
            onNavigateBack = {},
            title = "Some Title",
        )
    }
}
