/*
 * Tab-selection handler usable as a (Tab) -> Unit: it forwards the tab to onTabSelect, then calls
 * scrollToLastItem with the list state.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import lt.telnolor.pildyk_main.view.compose.tabs.Tab

class TabSelectAndScroll(
    private val onTabSelect: (Tab) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : (Tab) -> Unit {
    override fun invoke(tab: Tab) {
        onTabSelect(tab)
        coroutineScope.scrollToLastItem(listState)
    }
}
