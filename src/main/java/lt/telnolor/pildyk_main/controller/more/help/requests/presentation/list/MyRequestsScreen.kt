/*
 * Renders a user's help requests as a Jetpack Compose screen that is driven entirely by a ViewData
 * state and callbacks from the caller, and keeps no state of its own beyond the scroll position.
 * MyRequestsScreen chooses between a loader and the content. The content is a top bar, a
 * new-request button, and either an empty view or one clickable card per request. Each card maps
 * the request's MyRequestStatus to the text and colours of a CapsuleLabel, and answered requests
 * also get a border. Taps go back up through the callbacks, so navigation and loading decisions
 * belong to the caller.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestStatus
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.EmptyView
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay12Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay18Bold

/**
 * Stateless: every user action is forwarded through one of the five callbacks and nothing is
 * changed here. A new ViewData from the caller is the only thing that changes what is drawn.
 */
@Composable
fun MyRequestsScreen(
    state: ViewData,
    onNewRequest: () -> Unit,
    onSelectRequest: (requestId: String, title: String) -> Unit,
    onDisplayLoader: () -> Unit,
    onHideLoader: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    AppTheme(appColors.base200) {
        Surface {
            when {
                // Loading takes priority over everything else: while it is true the top bar,
                // button and list are not composed at all, so back navigation through the top bar
                // is unavailable until loading ends. The loader is handed the display and hide
                // callbacks, so the caller learns when it appears and goes away.
                state.loading -> Loader(onDisplay = onDisplayLoader, onHide = onHideLoader)
                else ->
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The top bar sits outside the scrolling column, so it stays fixed while
                        // the request cards scroll beneath it.
                        AppTopBar(canNavigateBack = true, onNavigateBack = onNavigateBack, title = stringResource(R.string.requests_screen_top_title))

                        // verticalScroll is applied before padding, so the 16dp side and 40dp top
                        // and bottom padding belong to the scrolled content and move with it
                        // rather than framing a fixed viewport.
                        Column(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 16.dp, vertical = 40.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The new-request button is shown in both the empty and the non-empty
                            // case, so a user without requests can still start one.
                            MainButton(text = stringResource(R.string.requests_screen_button_new), onClick = onNewRequest)

                            when {
                                // With no requests only the empty view follows the button, and the
                                // 32dp spacer below is skipped.
                                state.requests.isEmpty() ->
                                    EmptyView(R.string.no_requests_empty_text, R.drawable.close_icon, appTextStyle.replay16Normal)

                                else -> {
                                    VerticalSpacer(32.dp)

                                    // Cards appear in the order of state.requests, and no sorting
                                    // or filtering is done here.
                                    state.requests.forEachIndexed { index, request ->
                                        Column(
                                            modifier = Modifier
                                                .clickable(role = Role.Button) {
                                                    // The whole card is the tap target because clickable
                                                    // comes first in the chain, before the background,
                                                    // border and padding. The tap passes both id and
                                                    // title, so the caller can open the detail screen
                                                    // without looking the request up again.
                                                    onSelectRequest(request.id, request.title)
                                                }
                                                .cardBackground()
                                                .then(
                                                    // Answered requests get a border
                                                    if (request.status == MyRequestStatus.ANSWERED) {
                                                        // The border is added after cardBackground but
                                                        // before padding, so it traces the card's outer edge
                                                        // rather than sitting inside the 16dp content
                                                        // padding.
                                                        Modifier.border(
                                                            width = 2.dp,
                                                            color = appColors.base1200,
                                                            shape = RoundedCornerShape(10.dp),
                                                        )
                                                    } else {
                                                        Modifier
                                                    },
                                                )
                                                .fillMaxWidth()
                                                .padding(16.dp),
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start,
                                        ) {
                                            Text(
                                                text = request.formattedDate,
                                                color = appColors.base500,
                                                style = appTextStyle.replay14Normal,
                                            )

                                            VerticalSpacer(16.dp)

                                            CapsuleLabel(
                                                text =
                                                    when (request.status) {
                                                        // The label text, background, text colour and border
                                                        // are each chosen by a separate status check.
                                                        // Changing how one status looks means editing all
                                                        // four of them consistently.
                                                        MyRequestStatus.INITIATED -> stringResource(R.string.request_status_sent)
                                                        MyRequestStatus.ANSWERED -> stringResource(R.string.request_status_answered)
                                                        MyRequestStatus.READ -> stringResource(R.string.request_status_read)
                                                        // UNKNOWN gets no label text and transparent
                                                        // colours, so the capsule is invisible but still
                                                        // takes up its padding space between the date and
                                                        // the title.
                                                        MyRequestStatus.UNKNOWN -> ""
                                                    },
                                                backgroundColor =
                                                    when (request.status) {
                                                        // INITIATED is the only outlined style: a
                                                        // transparent fill combined with base1200 text and a
                                                        // base1200 border from the check below.
                                                        MyRequestStatus.INITIATED -> Color.Transparent
                                                        MyRequestStatus.ANSWERED -> appColors.base1000
                                                        // READ is filled with base1200 and ANSWERED with
                                                        // base1000, and both show white text from the check
                                                        // below.
                                                        MyRequestStatus.READ -> appColors.base1200
                                                        MyRequestStatus.UNKNOWN -> Color.Transparent
                                                    },
                                                textColor =
                                                    when (request.status) {
                                                        MyRequestStatus.INITIATED -> appColors.base1200
                                                        MyRequestStatus.ANSWERED, MyRequestStatus.READ -> appColors.white
                                                        MyRequestStatus.UNKNOWN -> Color.Transparent
                                                    },
                                                textStyle = appTextStyle.replay12Bold,
                                                borderColor =
                                                    if (request.status == MyRequestStatus.ANSWERED ||
                                                        request.status == MyRequestStatus.READ ||
                                                        request.status == MyRequestStatus.UNKNOWN
                                                    ) {
                                                        // Only INITIATED falls through to the visible
                                                        // border. All other statuses, including UNKNOWN, get
                                                        // a transparent stroke.
                                                        Color.Transparent
                                                    } else {
                                                        appColors.base1200
                                                    },
                                            )

                                            VerticalSpacer(24.dp)

                                            Text(
                                                text = request.title,
                                                color = appColors.base1200,
                                                style = appTextStyle.replay18Bold,
                                            )
                                        }

                                        // The gap goes only between cards, never after the last
                                        // one. With three requests, indices 0 and 1 each get a
                                        // 10dp spacer and index 2 does not, giving two gaps.
                                        if (index != state.requests.lastIndex) {
                                            VerticalSpacer(10.dp)
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }
}

/**
 * Draws a short text inside a pill-shaped Surface. The padding defaults make it wider than it is
 * tall, and the caller supplies all colours.
 */
@Composable
private fun CapsuleLabel(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    textStyle: TextStyle,
    borderColor: Color = Color.Transparent,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 4.dp,
) {
    // The Int overload of RoundedCornerShape takes a percentage, so 50 rounds each corner by half
    // the shorter side. For a label 24dp tall that is a 12dp radius, which gives fully round ends.
    // The 1dp stroke is always present and is simply invisible when borderColor is transparent.
    Surface(
        shape = RoundedCornerShape(50),
        color = backgroundColor,
        border = BorderStroke(1.dp, borderColor),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = verticalPadding, horizontal = horizontalPadding),
            color = textColor,
            style = textStyle,
        )
    }
}

/**
 * Supplies one sample request for each of the three named statuses, so every visible label style
 * and the answered border can be checked together. The third entry has a long title to show
 * wrapping inside a card.
 */
@Preview
@Composable
private fun PreviewMyRequestsScreen() {
    // Sample data for the preview
    val dummyRequests =
        listOf(
            MyRequestDomainModel(
                id = "req_1",
                status = MyRequestStatus.INITIATED,
                formattedDate = "2025-10-10 14:14",
                title = "Insurance Claim Issues",
            ),
            MyRequestDomainModel(
                id = "req_2",
                status = MyRequestStatus.READ,
                formattedDate = "2025-10-10 14:14",
                title = "Lemme get that sweet 5G",
            ),
            MyRequestDomainModel(
                id = "req_3",
                status = MyRequestStatus.ANSWERED,
                formattedDate = "2025-10-10 14:14",
                title = "Long time ago I had internet. Now I don't. Help a brotha out. This title is long on purpose. Can make it longer too by the way",
            ),
        )

    // Passing loading as false makes the preview render the list rather than the loader. The
    // callbacks do nothing because a preview has no navigation.
    MyRequestsScreen(
        state =
            ViewData(
                requests = dummyRequests,
                loading = false,
            ),
        onNewRequest = {},
        onSelectRequest = { _, _ -> },
        onDisplayLoader = {},
        onHideLoader = {},
        onNavigateBack = {},
    )
}
