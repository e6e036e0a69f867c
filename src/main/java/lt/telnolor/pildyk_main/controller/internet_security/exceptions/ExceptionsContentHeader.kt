/*
 * Returns a lazy-list item lambda that draws one centred header text. The text sits between a 40
 * dp spacer above and a 32 dp spacer below, with 30 dp of horizontal padding.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal

/**
 * The text's weight comes from the ColumnScope passed in, because LazyItemScope has no weight
 * modifier of its own. The padding is chained after the weight.
 */
internal fun exceptionsContentHeader(
    columnScope: ColumnScope,
): @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(40.dp)
    Text(
        text = stringResource(id = R.string.add_exceptions_content_header),
        modifier = with(columnScope) { Modifier.weight(1f) }
            .padding(
                start = 30.dp,
                end = 30.dp,
            ),
        color = LocalColors.current.base1400,
        textAlign = TextAlign.Center,
        style = appTextStyle.replay14Normal
    )
    VerticalSpacer(32.dp)
}
