/*
 * Fills a LazyColumn in a fixed order: a leading item, one item per entry in
 * state.exceptionsItems, the add section and a trailing 32 dp spacer. Because it is a
 * (LazyListScope) -> Unit, an instance can be passed as the content of a lazy list. The same
 * state, controller, listState and coroutineScope go to both the per-item renderer and the add
 * section, so their scrolls act on one list.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsViewModel.ExceptionItem
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsViewModel.ViewData
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.tabs.Tab

internal class ExceptionsContentLazyColumn(
  private val state: ViewData,
  private val thisColumn: ColumnScope,
  private val controller: TordeRiaEntertainmentExceptionsController,
  private val onItemTabSelect: (ExceptionItem, Tab) -> Unit,
  private val coroutineScope: CoroutineScope,
  private val listState: LazyListState,
  private val onItemSaveClick: (ExceptionItem, ExceptionInputData) -> Unit,
  private val onItemCancelClick: (ExceptionItem) -> Unit,
  private val onEditClick: (ExceptionItem) -> Unit,
  private val onDeleteClick: (ExceptionItem) -> Unit,
  private val onSaveClick: (ExceptionInputData) -> Unit,
  private val onCancelClick: () -> Unit,
  private val onTabSelect: (Tab) -> Unit,
  private val onAddClick: () -> Unit,
) : (LazyListScope) -> Unit {
  override operator fun invoke(
    lazyColumn: LazyListScope,
  ) {
    lazyColumn.item(
      content = ExceptionsContentFirstItem(thisColumn)
    )

    // With three exceptions the list has six items in all, so scrollToLastItem in the add section
    // targets index 5, the trailing spacer.
    lazyColumn.items(
      count = state.exceptionsItems.size,
      itemContent = ExceptionsContentItemsItem(
        state,
        controller,
        onItemTabSelect,
        coroutineScope,
        listState,
        onItemSaveClick,
        onItemCancelClick,
        onEditClick,
        onDeleteClick
      )
    )

    // The add section is built inside the item content, so each composition of that item gets a
    // new instance from the constructor values held here.
    lazyColumn.item(
      content = {
        ExceptionsContentAddSection(
          state,
          controller,
          onSaveClick,
          onCancelClick,
          onTabSelect,
          coroutineScope,
          listState,
          onAddClick
        )(this)
      }
    )

    lazyColumn.item(
      content = {
        VerticalSpacer(32.dp)
      }
    )
  }
}
