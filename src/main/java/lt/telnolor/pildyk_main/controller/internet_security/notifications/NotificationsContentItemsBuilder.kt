/*
 * Fills a lazy list with a header row, then one row per entry in the view data's list, then a
 * bottom section. It wires each row's callbacks to the controller's view model. Each callback
 * captures its own item, so every view-model call names the exact entry acted on. Toggling and
 * editing also hand the row index to scrollToItem, together with the shared coroutine scope and
 * list state.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class NotificationsContentItemsBuilder(
    private val state: TordeRiaNotificationsViewModel.ViewData,
    private val controller: TordeRiaNotificationsController,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item { HeaderView() }
            // The index counts data rows only, so in the lazy list the header sits at position 0
            // ahead of them.
            items(state.list.size) { index ->
                val item = state.list[index]
                controller.NotificationItemView(
                    item = item,
                    onChipClick = { interval ->
                        controller.viewModel.onIntervalChanged(item, interval)
                    },
                    onToggleCheck = { checked ->
                        controller.viewModel.onCheckedChanged(item, checked)
                        scrollToItem(coroutineScope, listState, index)
                    },
                    onEdit = {
                        controller.viewModel.onEditClick(item)
                        scrollToItem(coroutineScope, listState, index)
                    },
                    onSave = { phone, email ->
                        controller.viewModel.onSaveClick(item, phone, email)
                    },
                    onCancel = {
                        controller.viewModel.onCancelEditClick(item)
                    },
                )
            }
            item { BottomSectionView() }
        }
    }
}
