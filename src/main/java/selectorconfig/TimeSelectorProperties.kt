package selectorconfig

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How a time selector looks: the height of one row and how many rows show at once (an odd count, the
 * middle row is the selected time).
 */
data class TimeSelectorProperties(
    val rowHeight: Dp = 40.dp,
    val visibleRows: Int = 3,
)
