/*
 * Draws a row of equal-width tab cards whose selected state comes from a PagerState rather than
 * from local state. Each Tab is matched to the pager by comparing its id with currentPage, so ids
 * are meant to equal page indices. Taps on unselected tabs go to onTabClicked, and the row never
 * moves the pager itself, so the caller must scroll it for the highlight to change.
 */
package lt.telnolor.pildyk_main.view.compose.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay16Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

@Composable
fun Tabs(
    list: TabList,
    pagerState: PagerState,
    onTabClicked: (Tab) -> Unit,
) {
    val tabs = list.tabList
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Colours, text and click behaviour depend only on the tab's id, while its list position
        // is used only in choosing the corner shape.
        tabs.forEachIndexed { index, tab ->
            val background: Color = if (tab.id == pagerState.currentPage) {
                LocalColors.current.base1200
            } else {
                LocalColors.current.base100
            }

            // With tabs of ids 0 and 1 in that order, the first gets rounded start corners and the
            // second gets rounded end corners, so the pair reads as one rounded bar.
            val shape = when {
                tab.id == 0 -> RoundedCornerShape(
                    topStart = 10.dp,
                    bottomStart = 10.dp,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp
                )

                // This branch is reached only for ids other than 0, and it matches any such tab
                // whose id equals its position, not only the last one. A tab whose id differs from
                // its position gets square corners.
                index == tab.id -> RoundedCornerShape(
                    topStart = 0.dp,
                    bottomStart = 0.dp,
                    topEnd = 10.dp,
                    bottomEnd = 10.dp
                )

                else -> RoundedCornerShape(0.dp)
            }

            // This is announced as the state description. Every unselected tab shares the same
            // label.
            val textTab: String = if (tab.id == pagerState.currentPage) {
                stringResource(R.string.selected_tab)
            } else {
                stringResource(R.string.non_selected_tab)
            }

            // weight(1f) splits the row width equally among all tabs. The transparent container
            // and zero elevation leave the Box background as the only fill, clipped to the card
            // shape.
            Card(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .then(
                        if (tab.id != pagerState.currentPage) {
                            Modifier
                                .semantics {
                                    stateDescription = textTab
                                }
                                .clickable(role = Role.Tab) {
                                    onTabClicked(tab)
                                }
                        } else {
                            // The selected tab is not clickable, only focusable
                            Modifier
                                .focusable(true)
                                .semantics {
                                    // These flags mark the current tab for accessibility services,
                                    // because it has no click action to expose.
                                    focused = true
                                    selected = true
                                    stateDescription = textTab
                                }
                        }
                    ),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent
                ),
                elevation = CardDefaults.cardElevation(0.dp)
            ) {
                // fillMaxSize makes the background cover the whole 48dp cell, not just the text.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(background),
                    contentAlignment = Alignment.Center
                ) {
                    // The text colour is the inverse of the background. Selected text uses
                    // base100, the same colour as an unselected tab's background.
                    val color = when (tab.id) {
                        pagerState.currentPage -> {
                            LocalColors.current.base100
                        }

                        else -> {
                            LocalColors.current.base700
                        }
                    }
                    val tabTypography = if (tab.id == pagerState.currentPage) {
                        AppTextStyle.replay16Bold
                    } else {
                        AppTextStyle.replay16Normal
                    }
                    // maxLines = 1 keeps every tab on one line, so long names are cut off rather
                    // than making the row taller.
                    Text(
                        text = stringResource(tab.nameResId),
                        color = color,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = tabTypography
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun TabsPreview() {
    val listTab = listOf(
        Tab(id = 0, nameResId = 1),
        Tab(id = 1, nameResId = 2)
    )
    // pageCount returns 2 to match the two tabs, and initialPage 0 shows the first tab as
    // selected.
    val pagerState: PagerState = rememberPagerState(
        initialPage = 0, initialPageOffsetFraction = 0f, pageCount = { 2 })
    Tabs(
        list = TabList(tabList = listTab),
        pagerState = pagerState,
        onTabClicked = {},
    )
}
