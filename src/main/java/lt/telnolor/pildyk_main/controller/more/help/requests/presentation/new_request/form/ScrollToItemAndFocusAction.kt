package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the scroll to the item and its focus request in the coroutine scope. */
internal class ScrollToItemAndFocusAction(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val index: Int,
    private val focusRequester: FocusRequester
) : () -> Unit {
    /**
     * Returns at once; if the scope is cancelled before the scroll ends, the focus request never
     * happens.
     */
    override fun invoke() {
        coroutineScope.launch(block = ScrollToItemAndFocus(listState, index, focusRequester))
    }
}
