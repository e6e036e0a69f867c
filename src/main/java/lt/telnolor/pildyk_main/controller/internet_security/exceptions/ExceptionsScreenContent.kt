/*
 * Builds the Compose screen for the exceptions list: a top bar with back navigation above either a
 * loader or the controller's exceptions content. The view-model state is read through a Compose
 * State, and every user callback is a small action object that forwards to the controller's view
 * model or router.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.view.compose.AppTopBar

internal class ExceptionsScreenContent(
    private val controller: TordeRiaEntertainmentExceptionsController,
    private val stateDelegate: State<TordeRiaEntertainmentExceptionsViewModel.ViewState>
) {

    @Composable
    operator fun invoke() {
        // Reading through the delegate ties this composable to the State, so it recomposes
        // whenever a new ViewState is published.
        val state by stateDelegate

        Column {
            AppTopBar(
                title = stringResource(R.string.entertainment_sites),
                canNavigateBack = true,
                onNavigateBack = NavigateBackAction(controller)
            )

            // While loading, the list and all its callbacks are left out entirely.
            if (state.loading) {
                Loader()
            } else {
                controller.ExceptionsContent(
                    state = state,
                    onAddClick = AddClickAction(controller),
                    onCancelClick = CancelClickAction(controller),
                    onSaveClick = SaveClickAction(controller),
                    onTabSelect = TabSelectAction(controller),
                    onItemCancelClick = ItemCancelAction(controller),
                    onItemSaveClick = ItemSaveAction(controller),
                    onItemTabSelect = ItemTabSelectAction(controller),
                    onEditClick = EditClickAction(controller),
                    onDeleteClick = DeleteItemAction(controller))
            }
        }
    }
}
