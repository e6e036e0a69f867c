/*
 * Draws the internet security statistics screen: a top bar with a back button, a centered
 * description, and then a dropdown and a content area that are drawn by composables called on the
 * controller. State is read from stateDelegate.value where it is used, so state changes cause
 * recomposition. Actions from the content area go to controller.handleAction, and the back button
 * pops the current controller off the router.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal

/**
 * The caller owns listState and passes it in, so the scroll position is held outside this screen
 * and is reused when the screen recomposes.
 */
@Composable
private fun TordeRiaStatisticsScreen(
    controller: TordeRiaStatisticsController,
    listState: LazyListState,
    stateDelegate: State<TordeRiaStatisticsState>,
) {
    Surface {
        Column {
            AppTopBar(
                canNavigateBack = true,
                onNavigateBack = {
                    controller.router.popCurrentController()
                },
                title = stringResource(R.string.internet_security_statistics_header),
            )
            // This background fills all the space under the top bar, and its 16dp horizontal
            // padding applies to every child below.
            Column(
                modifier = Modifier
                    .background(LocalColors.current.base200)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    VerticalSpacer(40.dp)
                    // The extra 40dp of padding inside the 16dp outer padding narrows the
                    // description, so the centered text wraps in a tighter column.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp),
                        text = stringResource(R.string.internet_security_statistics_description),
                        color = LocalColors.current.base1300,
                        style = AppTextStyle.replay14Normal,
                        textAlign = TextAlign.Center,
                    )
                }
                VerticalSpacer(32.dp)
                // The dropdown gets only the selected type, and no change callback is passed here.
                controller.StatisticsDropdown(
                    selectedStatisticsType = stateDelegate.value.selectedType,
                )
                VerticalSpacer(16.dp)
                // The whole state object is passed, so the content redraws from the latest value
                // after each action.
                controller.StatisticsContent(
                    state = stateDelegate.value,
                    listState = listState,
                    onAction = { action ->
                        controller.handleAction(action)
                    },
                )
            }
        }
    }
}
