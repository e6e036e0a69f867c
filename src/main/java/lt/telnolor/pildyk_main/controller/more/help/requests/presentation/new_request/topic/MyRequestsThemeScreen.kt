/*
 * Renders the topic picker from ViewData. While viewData.loading is true, only the Loader is
 * shown. Otherwise a top bar sits over a lazy list whose first entry is a fixed item and whose
 * remaining entries are the topics of viewData.currentTopics. The screen keeps no state of its
 * own: taps go out through onTopicClicked and the back arrow through onNavigateBack. What appears
 * next depends wholly on the ViewData passed in at the next recomposition.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestTopicDomainModel
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

/**
 * Topic choice for a new request: the current level of the topic tree, one card per topic. A tap
 * is passed up; the view model either opens the next level or the form.
 */
@Composable
fun MyRequestsThemeScreen(
    viewData: ViewData,
    onTopicClicked: (MyRequestTopicDomainModel) -> Unit,
    onNavigateBack: () -> Unit,
) {
    AppTheme(appColors.base200) {
        Surface {
            // The loader replaces the whole column, top bar included, so the back arrow is not
            // shown until loading ends.
            if (viewData.loading) {
                Loader()
            } else {
                Column {
                    AppTopBar(
                        canNavigateBack = true,
                        onNavigateBack = onNavigateBack,
                        title = stringResource(R.string.new_request),
                    )
                    // The 40 dp vertical padding lies inside the scroll area, above the first item
                    // and below the last. spacedBy puts 10 dp between neighbours, including
                    // between the fixed item and the first topic.
                    LazyColumn(
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 40.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Added before the topics, so it is always first and scrolls away with
                        // them. With an empty topic list it is the only entry.
                        item(content = ComposableSingletonsMyRequestsTopicScreen.lambda1)
                        // No key is given, so rows are tracked by position. Padding comes after
                        // clickable in the modifier chain, so the click area covers the 16 dp
                        // padding as well as the text.
                        items(viewData.currentTopics) { topic ->
                            Text(
                                text = topic.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .cardBackground()
                                    .clickable(role = Role.Button) { onTopicClicked(topic) }
                                    .padding(16.dp),
                                color = appColors.base1300,
                                style = appTextStyle.replay16Normal,
                            )
                        }
                    }
                }
            }
        }
    }
}
