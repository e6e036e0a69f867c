package lt.telnolor.pildyk_main.view.compose.tabs

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Tab id doubles as the pager page index; Tabs compares it with currentPage, so ids must match
 * page positions.
 */
data class Tab(
    val id: Int,
    @StringRes val nameResId: Int
)

/** The tabs of one Tabs row, in a class Compose treats as unchanging. */
@Immutable
data class TabList(val tabList: List<Tab>)
