/*
 * Renders the theme settings page: a top bar with a back action, then three card rows stacked as
 * light, dark and follow-system. The screen keeps no state of its own. The caller passes in the
 * current selectedTheme and gets the chosen ThemeMode back through onThemeSelect. So a radio mark
 * only moves once the caller supplies the new mode and the screen recomposes. Each row compares
 * its own mode with the selected one to decide both its visual mark and what a screen reader
 * announces.
 */
package lt.telnolor.pildyk_main.controller.more.settings.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

@Composable
fun ThemeScreen(
    selectedTheme: ThemeMode,
    onThemeSelect: (theme: ThemeMode) -> Unit,
    onNavigateBack: () -> Unit
) {
    AppTheme(appColors.base200) {
        Surface {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppTopBar(
                    canNavigateBack = true,
                    title = stringResource(R.string.app_theme_title),
                    onNavigateBack = onNavigateBack
                )

                // Every row receives the same selectedTheme but a different buttonTheme, so at
                // most one row can show as selected.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 40.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ThemeSelectionRadioButton(
                        selectedTheme,
                        ThemeMode.LIGHT,
                        stringResource(R.string.app_theme_light),
                        image = painterResource(R.drawable.ic_sun),
                        onThemeSelect = onThemeSelect
                    )

                    VerticalSpacer(8.dp)

                    ThemeSelectionRadioButton(
                        selectedTheme,
                        ThemeMode.DARK,
                        stringResource(R.string.app_theme_dark),
                        image = painterResource(R.drawable.ic_moon),
                        onThemeSelect = onThemeSelect
                    )

                    VerticalSpacer(8.dp)

                    ThemeSelectionRadioButton(
                        selectedTheme,
                        ThemeMode.BY_SYSTEM,
                        stringResource(R.string.app_theme_system),
                        image = painterResource(R.drawable.ic_sun_and_moon),
                        onThemeSelect = onThemeSelect
                    )
                }
            }
        }
    }
}

/**
 * One selectable option drawn as a full-width card row with a radio, a label and an icon. For
 * example, with selectedTheme DARK and buttonTheme LIGHT, isSelected is false, the radio is empty
 * and the row is announced as not selected. Tapping the row still reports LIGHT to onThemeSelect.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ThemeSelectionRadioButton(
    selectedTheme: ThemeMode,
    buttonTheme: ThemeMode,
    text: String,
    image: Painter,
    onThemeSelect: (theme: ThemeMode) -> Unit
) {
    val isSelected = selectedTheme == buttonTheme
    // stringResource is composable, so both strings are resolved here and not inside the semantics
    // lambda, which is not a composable scope.
    val stateDesc = if (isSelected) stringResource(R.string.state_desc_selected) else stringResource(R.string.state_desc_not_selected)
    // Padding comes before clickable in the chain, so the touch area is the region inside the 24
    // dp and 18 dp padding. mergeDescendants makes the row and its text a single accessibility
    // node.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .cardBackground()
            .padding(horizontal = 24.dp, vertical = 18.dp)
            .clickable { onThemeSelect(buttonTheme) }
            .semantics(mergeDescendants = true) {
                // Declaring the role lets accessibility services treat the whole row as one radio
                // option, even though the real RadioButton is hidden from them.
                role = Role.RadioButton
                // Carries the selected or not-selected wording that a screen reader speaks along
                // with the merged label text.
                stateDescription = stateDesc
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row carries the selection semantics, so the radio itself is hidden from accessibility
        RadioButton(
            selected = isSelected,
            onClick = null,
            modifier = Modifier
                .size(20.dp)
                .semantics(mergeDescendants = false) { invisibleToUser() }
                .clickable { onThemeSelect(buttonTheme) },
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalColors.current.base1200,
                unselectedColor = LocalColors.current.base700
            )
        )

        HorizontalSpacer(width = 12.dp)

        // weight(1f) lets the label take up all the space left over, which pushes the icon to the
        // row's end edge.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = appTextStyle.replay16Normal
        )

        // The icon only decorates the row: the merged Text already gives the option its spoken
        // label, so no description is set.
        Image(painter = image, contentDescription = null)
    }
}
