/*
 * Holds one composable lambda used as the header item of the request-topic list, stored as a val
 * in an object so the same instance is reused instead of being rebuilt on each composition. The
 * title is upper-cased with Locale.ROOT so the result does not depend on the device language.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay22Bold

object ComposableSingletonsMyRequestsTopicScreen {

    // Header item of the topic list: upper-cased title followed by a spacer
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(2131951837).uppercase(Locale.ROOT),
            color = appColors.base1300,
            style = appTextStyle.replay22Bold,
        )
        VerticalSpacer(24.dp)
    }
}
