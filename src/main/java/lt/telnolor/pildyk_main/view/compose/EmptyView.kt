/*
 * Shows a centred placeholder for screens with nothing to list: an image, then a message from a
 * string resource, stacked in a full-width column with fixed vertical gaps. Callers pass only the
 * text resource unless they want another image or text style.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Bold

@Composable
fun EmptyView(
    @StringRes textResId: Int,
    @DrawableRes imageResId: Int = R.drawable.img_noresult,
    textStyle: TextStyle = appTextStyle.replay14Bold
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(height = 64.dp)
        // A null content description marks the image as decorative, so accessibility services read
        // only the message below it.
        Image(painterResource(imageResId), null)
        VerticalSpacer(height = 32.dp)
        // Text colour always comes from the current theme's base1400, whatever style is passed.
        Text(
            text = stringResource(id = textResId),
            color = LocalColors.current.base1400,
            textAlign = TextAlign.Center,
            style = textStyle
        )
        VerticalSpacer(height = 30.dp)
    }
}
