/*
 * Composable item block for a lazy list that shows the topic name from the ViewData it was built
 * with; the LazyItemScope argument is not used.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay20Bold

/** List item of MyRequestsFormScreen showing the topic name. */
internal class TopicNameHeader(
    private val state: ViewData
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The colour comes from appColors, not from LocalColors.current as in DropdownItemText.
        Text(
            text = state.topicName,
            color = appColors.base1300,
            style = appTextStyle.replay20Bold,
        )
    }
}
