/*
 * Compose wheel picker over the times of a TimeRangeConfig. A LazyColumn shows visibleRows rows
 * and has enough padding that any row can sit in the middle slot. A LaunchedEffect watches the
 * scroll state. Each time scrolling stops, it either reports the row that sits exactly in the
 * middle slot (the first visible item, counted below the top padding) or snaps to the nearer row.
 * The snap is a scroll of its own, so the report comes when that scroll stops.
 */
package selector

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.times
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import selectorconfig.TimeRangeConfig
import selectorconfig.TimeSelectorProperties

/**
 * One shared formatter for all row labels: 24-hour time with leading zeros, for example 09:05.
 */
private val rowTimeFormat = DateTimeFormatter.ofPattern("HH:mm")

/**
 * A vertical wheel of the times [tordeRiaTimeRangeConfig] allows, opening on the one nearest [time]. The
 * middle row is the selection: when a scroll stops, the row nearest the middle moves into it and its time
 * goes to [onTimeChange].
 */
@Composable
fun TimeSelector(
    time: LocalTime,
    color: Color,
    textStyle: TextStyle,
    tordeRiaTimeRangeConfig: TimeRangeConfig,
    selectorProperties: TimeSelectorProperties,
    onTimeChange: (LocalTime) -> Unit,
) {
    val times = tordeRiaTimeRangeConfig.times
    val rowHeight = selectorProperties.rowHeight
    // The row height in pixels, needed because firstVisibleItemScrollOffset is measured in pixels.
    val rowHeightPx = with(LocalDensity.current) { rowHeight.roundToPx() }
    // The wheel opens on the allowed time nearest to time. The state is remembered, so a later
    // change of time does not scroll the wheel.
    val listState = rememberLazyListState(tordeRiaTimeRangeConfig.nearestIndex(time))
    // Lets the effect, which is launched once per list state, call the latest onTimeChange without
    // restarting its collection.
    val timeChange by rememberUpdatedState(onTimeChange)

    LaunchedEffect(listState) {
        // Emits null while a scroll is running, so after filterNotNull only settled positions
        // pass, as an index and a pixel offset. snapshotFlow also skips a pair equal to the
        // previous one.
        snapshotFlow { if (listState.isScrollInProgress) null else listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .filterNotNull()
            .collect { (index, offset) ->
                if (offset == 0) {
                    // An offset of 0 means the row sits exactly in the middle slot. For example,
                    // index 5 with the default config reports 01:15.
                    timeChange(times[index])
                } else {
                    // If more than half a row has scrolled past, the next row is nearer. For
                    // example, with a row of 100 px and an offset of 60 (60 > 100 / 2), the wheel
                    // snaps to index + 1. The animation is itself a scroll, so the flow emits
                    // again with offset 0 and the time is reported then.
                    launch { listState.animateScrollToItem(if (offset > rowHeightPx / 2) index + 1 else index) }
                }
            }
    }

    // The height fits exactly visibleRows rows, for example 3 × 40 dp = 120 dp.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().height(selectorProperties.visibleRows * rowHeight),
        state = listState,
        // Room above the first row and below the last, so that each can reach the middle
        contentPadding = PaddingValues(vertical = selectorProperties.visibleRows / 2 * rowHeight),
    ) {
        // Each row is a fixed-height slot whose label is centred by wrapContentHeight, so row
        // positions match rowHeightPx.
        items(times) {
            Text(
                text = it.format(rowTimeFormat),
                modifier = Modifier.fillMaxWidth().height(rowHeight).wrapContentHeight(),
                color = color,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
    }
}
