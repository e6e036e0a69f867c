/*
 * Supplies the pager page content for adding an exception. On page 1 it draws a two-column grid of
 * day checkboxes tied to the shared checkedSpecificDays state; any other page, page 0 included,
 * draws nothing. The caller owns checkedSpecificDays and the error flag.
 * AddExceptionViewSaveAction reads the same list when the pager is not on page 0.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.checkboxColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay11Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal

/**
 * Returns a lambda so the pager can call it with each page index. weekDaySelectError is captured
 * when this function is called.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun addExceptionViewPage(
    weekDaySelectError: Boolean,
    checkedSpecificDays: MutableState<List<TordeRiaDay>>,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    // Page 1 lets the user pick specific week days
    if (page == 1) {
        Column {
            VerticalSpacer(24.dp)
            // Each row holds at most two items, and each has weight 1f, so two days in a row split
            // the width equally.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                maxItemsInEachRow = 2,
            ) {
                TordeRiaDay.days().forEach { item ->
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Seeded from the shared list only on this row's first composition. After
                        // that the checkbox reads this local state, so later outside changes to
                        // checkedSpecificDays do not reset it.
                        val dayChecked = remember { mutableStateOf(checkedSpecificDays.value.contains(item)) }
                        Checkbox(
                            checked = dayChecked.value,
                            onCheckedChange = remember(item) {
                                // Keyed on item, so each day keeps one callback instance across
                                // recompositions. Its invoke receives the checkbox's new Boolean,
                                // along with the local and shared states passed in.
                                AddExceptionViewDaySelected(dayChecked, checkedSpecificDays, item)::invoke
                            },
                            colors = checkboxColors(),
                        )
                        HorizontalSpacer(8.dp)
                        Text(
                            text = stringResource(id = item.nameResId),
                            modifier = Modifier,
                            color = LocalColors.current.base1400,
                            style = appTextStyle.replay14Normal
                        )
                    }
                }
            }

            // Shown only when the caller flags the error, and its 12 dp gap below the grid appears
            // with it.
            if (weekDaySelectError) {
                VerticalSpacer(12.dp)
                Text(
                    text = stringResource(id = R.string.select_at_least_one_day),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = LocalColors.current.base800,
                    style = appTextStyle.replay11Normal,
                )
            }
        }
    }
}
