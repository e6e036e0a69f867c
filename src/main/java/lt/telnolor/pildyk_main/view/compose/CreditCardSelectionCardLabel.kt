/*
 * Renders one dropdown entry's label. It reads mapEntry.value as a string resource id and draws it
 * in the theme's base1400 color with replay16Normal style; the key is not used here.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

@Composable
internal fun CreditCardSelectionCardLabel(mapEntry: Map.Entry<Int, Int>) {
    Text(
        text = stringResource(mapEntry.value),
        color = LocalColors.current.base1400,
        style = appTextStyle.replay16Normal,
    )
}
