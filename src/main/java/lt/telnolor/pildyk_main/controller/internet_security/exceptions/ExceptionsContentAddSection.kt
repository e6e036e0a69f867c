/*
 * Renders the footer of the exceptions list. While state.adding is set, it shows the controller's
 * add-exception form; otherwise it shows an add button, but only when no existing item is being
 * edited. A tab change in the form or a click on the button first passes the event to the caller,
 * then schedules a scroll of the shared listState to its last item on the given coroutineScope.
 * The class holds no state of its own and reads ViewData once per composition.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsViewModel.ViewData
import lt.telnolor.pildyk_main.view.compose.SecondaryButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.tabs.Tab
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

internal class ExceptionsContentAddSection(
  private val state: ViewData,
  private val controller: TordeRiaEntertainmentExceptionsController,
  private val onSaveClick: (ExceptionInputData) -> Unit,
  private val onCancelClick: () -> Unit,
  private val onTabSelect: (Tab) -> Unit,
  private val coroutineScope: CoroutineScope,
  private val listState: LazyListState,
  private val onAddClick: () -> Unit,
) {
  @Composable
  operator fun invoke(
    lazyItemScope: LazyItemScope,
  ) {
    if (state.adding) {
      // Every new exception form starts from the same default time range and from all days given
      // by TordeRiaDay.days().
      controller.AddExceptionView(
        page = state.addingExceptionType.page,
        initialStartTime = DEFAULT_START_TIME,
        initialEndTime = DEFAULT_END_TIME,
        initialDaysOfWeek = TordeRiaDay.days(),
        onTabSelect = { tab: Tab ->
          onTabSelect(tab)
          scrollToLastItem(
            listState = listState,
            coroutineScope = coroutineScope
          )
        },
        onSaveClick = onSaveClick,
        onCancelClick = onCancelClick
      )
    } else {
      // none returns true for an empty exceptionsItems list, so the button shows when there are no
      // exceptions yet, and any single item with editing set hides it.
      val shouldShowAddButton = state.exceptionsItems.none { it.editing }
      if (shouldShowAddButton) {
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
          modifier = Modifier.fillMaxWidth()
        ) {
          VerticalSpacer(32.dp)
          SecondaryButton(
            text = stringResource(id = R.string.internet_security_exceptions_add),
            icon = R.drawable.ic_plus_circle_24dp,
            contentColor = LocalColors.current.base1200,
            onClick = {
              onAddClick()
              scrollToLastItem(listState = listState, coroutineScope = coroutineScope)
            }
          )
        }
      }
    }
  }

  companion object {
    private fun scrollToLastItem(listState: LazyListState, coroutineScope: CoroutineScope) {
      coroutineScope.launch {
        // Waiting 100 ms gives the list time to recompose after the caller's state change, so
        // totalItemsCount can include the new content before it is read.
        delay(100)
        listState.layoutInfo.let {
          val lastIndex = it.totalItemsCount - 1

          // When the list is empty, totalItemsCount is 0 and lastIndex is -1, so nothing scrolls;
          // with 5 items it scrolls to index 4.
          if (lastIndex >= 0) {
            listState.scrollToItem(lastIndex)
          }
        }
      }
    }
  }
}
