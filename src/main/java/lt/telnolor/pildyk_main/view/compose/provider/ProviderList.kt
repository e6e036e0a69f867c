/*
 * Shows provider logos as a two-column grid of square buttons that never scrolls by itself. Each
 * button's border and accessibility state come from the item's selected flag, and its enabled flag
 * gates clicks. A click reports the item's position in the list back through the callback.
 */
package lt.telnolor.pildyk_main.view.compose.provider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.util.BitmapDecoder
import app.util.UiUtils
import androidx.compose.ui.graphics.Color
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.isAppInDarkTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

@Composable
fun ProviderList(
    items: List<ProviderItem>,
    onProviderSelected: (id: Int) -> Unit
) {
    val context = LocalContext.current
    // remember keeps one decoder across recompositions instead of building a new one each time the
    // grid redraws.
    val imageDrawableDecoder =
        remember { BitmapDecoder(context) }
    // Scrolling is off and height is bounded to 10–1000 dp because a lazy grid cannot be measured
    // with unbounded height, which a vertically scrolling parent would give it.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(top = 20.dp)
            .heightIn(min = 10.dp, max = 1000.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        userScrollEnabled = false) {
        // The callback receives the item's position in items, so the caller maps it back to its
        // own list.
        itemsIndexed(
            items = items
        ) { index, item ->
            var border: BorderStroke
            // Selected items get a 4 dp base1200 border in either theme, and unselected ones a 1
            // dp base300 border.
            if (item.selected && isAppInDarkTheme()) {
                border = BorderStroke(4.dp, LocalColors.current.base1200)
            } else if (item.selected && !isAppInDarkTheme()) {
                border = BorderStroke(4.dp, LocalColors.current.base1200)
            } else {
                border = BorderStroke(1.dp, LocalColors.current.base300)
            }

            // Screen readers get the selection state through stateDescription, since visually only
            // the border marks it.
            val stringRes = if (item.selected) { R.string.selected } else { R.string.not_selected }
            val selectedText = stringResource(stringRes)
            Button(
                onClick = {onProviderSelected(index)},
                modifier = Modifier
                    .size(100.dp)
                    .semantics {
                        stateDescription = selectedText
                    },
                enabled = item.enabled,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor =
                    if (isAppInDarkTheme())
                        LocalColors.current.base500
                    else
                        Color.White
                ),
                border = border,
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 30.dp)
            ) {
                // The logo is decoded on each recomposition, passing half the screen width (1080
                // gives 540) and 100.
                Image(
                    bitmap = imageDrawableDecoder.decodeBase64Drawable(
                        item.logo, UiUtils.getScreenWidth(LocalContext.current)/2, 100).toBitmap().asImageBitmap(),
                    contentDescription = item.name
                )
            }

        }
    }
}
