/*
 * Renders one lazy-list row for the exception item at the given index of the view state. An item
 * in editing mode shows the controller's add form, seeded with its type's page, times and days.
 * Any other item shows a read-only view with edit and delete actions. Each action passes the row's
 * item to the matching constructor callback. Selecting tab id 1 or clicking edit also scrolls the
 * shared list state to the next row after a short delay.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.tabs.Tab

class ExceptionItemsContent(
    private val state: TordeRiaEntertainmentExceptionsViewModel.ViewData,
    private val controller: TordeRiaEntertainmentExceptionsController,
    private val onItemTabSelect: (
        item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem,
        tab: Tab
    ) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val onItemSaveClick: (
        item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem,
        data: ExceptionInputData
    ) -> Unit,
    private val onItemCancelClick: (item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit,
    private val onEditClick: (item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit,
    private val onDeleteClick: (item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit

) {
    /**
     * The index must be valid for state.exceptionsItems. The LazyItemScope argument is not used
     * here.
     */
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        val item = state.exceptionsItems[index]
        if (item.editing) {
            controller.AddExceptionView(
                page = item.exceptionType.page,
                initTimeFrom = item.timeFrom,
                initTimeTo = item.timeTo,
                initDays = if (item.exceptionType ==
                    TordeRiaEntertainmentExceptionsViewModel.ExceptionType.EVERY_DAY
                ) {
                    // Every day item always have all week days selected.
                    TordeRiaDay.days()
                } else {
                    item.days
                },
                onTabSelect = {
                    onItemTabSelect(item, it)
                    if (it.id == 1) {
                        coroutineScope.launch {
                            // Wait briefly, then scroll to the item below.
                            delay(100)
                            listState.animateScrollToItem(index + 1)
                        }
                    }
                },
                onSaveClick = { exceptionsData ->
                    onItemSaveClick(item, exceptionsData)
                },
                onCancelClick = { onItemCancelClick(item) }
            )
        } else {
            // The edit callback runs before the scroll is launched, so the row can switch into
            // editing before the list moves.
            controller.ExceptionItemView(
                item = item,
                onEditClick = {
                    onEditClick(item)
                    coroutineScope.launch {
                        // Wait briefly, then scroll to the item below.
                        delay(100)
                        listState.animateScrollToItem(index + 1)
                    }
                },
                onDeleteClick = { onDeleteClick(item) },
            )
        }
        // The spacer follows both branches, so every row gets 8 dp of space below it.
        VerticalSpacer(8.dp)
    }
}
