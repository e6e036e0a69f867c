/*
 * Fills a lazy list from paged statistics items according to the paging refresh state. On error it
 * shows a popup through the controller's network error handler, and while loading it adds no rows.
 * When refresh is not loading it adds an empty-state box or one row per item. A transparent 100 dp
 * spacer is appended after whichever branch runs.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import app.ui.feedback.ErrorDisplayType

import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

class StatisticsLazyColumnLambda(
    private val lazyPagingItems: LazyPagingItems<TordeRiaStatisticsItem>,
    private val controller: TordeRiaStatisticsController,
    private val onAddExceptionClick: (TordeRiaStatisticsItem) -> Unit
): Function1<LazyListScope, Unit> {


    override fun invoke(lazyListScope: LazyListScope) {
        when (val refreshState = lazyPagingItems.loadState.refresh) {
            is LoadState.Error -> {
                // Each invoke made while refresh is in the error state calls this again, and
                // controller.resources must be non-null here or the !! throws.
                controller.networkErrorHandler.showCustomError(
                    throwable = refreshState.error,
                    displayType = ErrorDisplayType.POPUP,
                    message = controller.resources!!.getString(Translation.error_apdr_unknown_toast)
                )
            }
            is LoadState.Loading -> {}
            is LoadState.NotLoading -> {
                // The count is checked only after refresh has finished, so an empty result shows
                // the empty box rather than a blank list.
                if (lazyPagingItems.itemCount == 0) {
                    lazyListScope.item {
                        EmptyStatisticsBox()
                    }
                } else {
                    // Each row reads lazyPagingItems[index] with !!, so a null item at that index
                    // throws. With 3 items, index 0 gets isFirstItem true and index 2 gets
                    // isLastItem true.
                    lazyListScope.items(
                        count = lazyPagingItems.itemCount,
                        itemContent = { index ->
                            val item = lazyPagingItems[index]!!
                            val isFirstItem = index == 0
                            val isLastItem = index == lazyPagingItems.itemCount - 1

                            Column (
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                controller.StatisticsRow(
                                    row = item,
                                    isFirstItem = isFirstItem,
                                    isLastItem = isLastItem,
                                    onAddExceptionClick = onAddExceptionClick
                                )

                                // Dividers go only between rows, so 3 items give 2 dividers and a
                                // single item gives none.
                                if(!isLastItem){
                                    HorizontalDivider(
                                        modifier = Modifier.fillMaxWidth(),
                                        thickness = 1.dp,
                                        color = LocalColors.current.base300
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }

        // Bottom space below the list
        lazyListScope.item {
            // The spacer is added in every refresh state, including Error and Loading, so the list
            // always holds at least one item.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(Color.Transparent)
            )
        }

    }
}
