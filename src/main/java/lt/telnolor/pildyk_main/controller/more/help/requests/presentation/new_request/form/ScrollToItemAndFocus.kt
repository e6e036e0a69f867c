/*
 * Suspend block that pairs a lazy-list scroll with a focus request; its scope argument is unused,
 * and ScrollToItemAndFocusAction launches it.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** animateScrollToItem, then requestFocus once the scroll has finished. */
internal class ScrollToItemAndFocus(
    private val listState: LazyListState,
    private val index: Int,
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index)
        // This runs only after the scroll has finished, so the list reaches the target item before
        // focus moves to it.
        focusRequester.requestFocus()
    }
}
