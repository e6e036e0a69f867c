package lt.telnolor.pildyk_main.view.compose.tabs

import androidx.annotation.StringRes

/**
 * Tab id doubles as the pager page index; Tabs compares it with currentPage, so ids must match
 * page positions.
 */
data class Tab(
    val id: Int,
    @StringRes val nameResId: Int
)
