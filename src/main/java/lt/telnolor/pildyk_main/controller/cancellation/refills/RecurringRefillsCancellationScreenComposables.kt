package lt.telnolor.pildyk_main.controller.cancellation.refills

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal

// Header item of the recurring refills list
internal val recurringRefillsHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancellation_header_recurring_empty),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = appColors.base1300,
        textAlign = TextAlign.Center,
        style = appTextStyle.replay14Normal,
    )
}
