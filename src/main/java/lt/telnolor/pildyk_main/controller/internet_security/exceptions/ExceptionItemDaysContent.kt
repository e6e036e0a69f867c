/*
 * Builds FlowRow content for one exception item. Each entry in item.days gets a controller chip
 * followed by an 8 dp spacer, including after the last chip.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer

@OptIn(ExperimentalLayoutApi::class)
internal fun exceptionItemDaysContent(
    item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem,
    controller: TordeRiaEntertainmentExceptionsController,
): @Composable FlowRowScope.() -> Unit = {
    item.days.forEach {
        controller.ChipItem(it)
        HorizontalSpacer(8.dp)
    }
}
