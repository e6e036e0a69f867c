/*
 * Renders the notifications screen as an object that is itself a composable lambda: a surface with
 * a column holding a top bar, then either a loader or the controller's NotificationsContent. The
 * back action pops the current controller from its router. The passed State is read during
 * composition, so a new value recomposes the screen and can switch between the two bodies.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.view.compose.AppTopBar

internal class TordeRiaNotificationsScaffoldContent(
    private val controller: TordeRiaNotificationsController,
    private val state: State<lt.telnolor.pildyk_main.controller.internet_security.notifications.NotificationsUiState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface {
            Column {
                AppTopBar(
                    title = stringResource(id = R.string.internet_security_notification_type),
                    canNavigateBack = true,
                    onNavigateBack = { controller.router.popCurrentController() },
                )
                // While loading is true, NotificationsContent is not composed at all.
                if (state.value.loading) {
                    Loader()
                } else {
                    controller.NotificationsContent(state = state.value)
                }
            }
        }
    }
}
