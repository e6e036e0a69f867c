/*
 * Function object that runs the add callback first, then calls scrollToLastItem with the shared
 * list state.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class AddAndScroll(
    private val onAddClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        onAddClick()
        coroutineScope.scrollToLastItem(listState)
    }
}
