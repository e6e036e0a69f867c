/*
 * Animates the pager to the page index fixed at construction, suspending until the scroll
 * animation ends.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class AddExceptionViewScroll(private val pagerState: PagerState, private val selected: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(selected)
    }
}
