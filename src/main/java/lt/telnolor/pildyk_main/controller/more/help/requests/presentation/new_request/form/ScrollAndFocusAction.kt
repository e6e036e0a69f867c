/*
 * Wraps a scroll-then-focus step in an object that can be passed as a () -> Unit callback. The
 * scope, list state, index and focus requester are fixed when it is built.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the list to the given item, then moves focus to it.
internal class ScrollAndFocusAction(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val index: Int,
    private val focusRequester: FocusRequester
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            // This call suspends until the scroll animation ends, so focus is requested only after
            // the scroll.
            listState.animateScrollToItem(index)
            focusRequester.requestFocus()
        }
    }
}
