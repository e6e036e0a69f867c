/*
 * Provides a back icon for use inside a Box, pinned to the start edge and centred vertically, that
 * calls the given callback when tapped. The icon is tinted with the theme's base1300 colour and
 * has a localised content description, so accessibility services can read it.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

/**
 * Declared on BoxScope because align is only available to children of a Box, so callers must place
 * it inside one.
 */
@Composable
fun BoxScope.BackButton(onBack: () -> Unit) {
    // Padding comes before clickable, so the 16 dp margin lies outside the touch area. The
    // unbounded 24 dp ripple can still spread past the icon's edges. The Button role makes
    // accessibility services announce the icon as a button. The interaction source is remembered
    // so it survives recomposition.
    Image(
        painter = painterResource(id = R.drawable.back_icon_normal),
        contentDescription = stringResource(id = R.string.template_back_cd),
        modifier = Modifier
            .padding(16.dp)
            .align(Alignment.CenterStart)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(radius = 24.dp, color = LocalColors.current.base400, bounded = false),
                role = Role.Button,
                onClick = { onBack() }

            ),
        colorFilter = ColorFilter.tint(LocalColors.current.base1300),
    )
}
