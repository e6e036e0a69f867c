/*
 * Draws the chat view of one support request in Jetpack Compose. While `state.loading` is set it
 * shows only a loader. Otherwise it shows a top bar, a scrolling column and a bottom bar with a
 * new-request button. The column holds the topic, the user's date and non-null fields, any
 * attachments, and the support reply if there is one. The screen only reads the `ViewData` it is
 * given, keeps no state beyond the scroll position, and reports back-navigation, file taps and
 * new-request taps through its three callbacks. The reply body is HTML, so it goes through a
 * classic `TextView` instead of a Compose `Text`.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.text.trim
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.AttachmentDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.FieldDomainModel
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal

/**
 * Entry composable for the screen; the caller owns all data and reacts to the three callbacks, so
 * recomposing with a new `ViewData` is the only way the content changes.
 */
@Composable
fun MyRequestsChatScreen(
    state: ViewData,
    onFileClick: (AttachmentDomainModel) -> Unit,
    onNewRequestClick: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    AppTheme(
        appColors.base200,
    ) {
        Surface {
            when {
                // Loading wins over everything else: while it is true, even the top bar and its
                // back action are not composed.
                state.loading -> Loader()
                else -> Column {
                    AppTopBar(
                        Modifier,
                        true,
                        onNavigateBack,
                        stringResource(R.string.requests_chat_title),
                    )

                    // `weight(1f)` gives this column all height left after the top bar and the
                    // bottom button, so the button stays pinned while only this part scrolls;
                    // padding comes after `verticalScroll`, so it scrolls with the content.
                    Column(
                        Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp, vertical = 40.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        TopicNamePart(state.title)
                        VerticalSpacer(12.dp)
                        UserMessageDatePart(state.formattedDate)
                        VerticalSpacer(1.dp)
                        UserMessageInfoPart(state.fields)
                        // An empty attachment list drops both the heading and its 14dp gap, so no
                        // empty section appears.
                        if (state.files.isNotEmpty()) {
                            VerticalSpacer(14.dp)
                            UserAttachedFilesPart(state.files, onFileClick)
                        }
                        // The reply section and its 24dp gap are composed only when the answer is
                        // not empty, which keeps an unanswered request free of an empty bubble.
                        if (!state.supportAnswer.isEmpty) {
                            VerticalSpacer(24.dp)
                            SupportResponsePart(
                                state.supportAnswer.formattedDate,
                                state.supportAnswer.body
                            )
                        }
                    }

                    // Sits outside the scrolling column, so the new-request button is always
                    // visible below the content whatever its length.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(LocalColors.current.base100),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        MainButton(
                            text = stringResource(R.string.requests_chat_new_request_button),
                            onClick = onNewRequestClick,
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the support reply: a header row with a fixed title and the reply date, then a bubble with
 * its top-end corner left square, holding the HTML body.
 */
@Composable
fun SupportResponsePart(
    date: String,
    responseBody: String,
) {
    // The title takes the remaining width through `weight(1f)`, which pushes the date to the right
    // edge, mirroring `UserMessageDatePart`.
    Row(
        Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.requests_chat_response_title),
            modifier = Modifier.weight(1f),
            color = appColors.base1300,
            style = appTextStyle.replay14Bold
        )
        Text(
            text = date,
            color = appColors.base500,
            style = appTextStyle.replay14Normal
        )
    }
    VerticalSpacer(2.dp)
    // The `TextView` is created once by `factory`; `update` sets the text, color, size and font on
    // it. `fromHtml` turns markup into styled spans, and the result is trimmed so whitespace at
    // either end adds no blank space inside the bubble. `LinkMovementMethod` is what makes links
    // in the reply respond to taps.
    Column(
        Modifier
            .background(
                appColors.base100,
                RoundedCornerShape(topStart = 10.dp, bottomEnd = 10.dp, bottomStart = 10.dp)
            )
            .fillMaxWidth()
            .padding(24.dp)
    ) {
        // The HTML answer is rendered through a TextView
        AndroidView(
            factory = { context -> TextView(context) },
            modifier = Modifier.wrapContentSize(),
            update = { textView ->
                val textColor = ContextCompat.getColor(
                    textView.context,
                    R.color.appTheme_app_colors_base500
                )
                textView.text = Html
                    .fromHtml(
                        responseBody,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    .trim()
                textView.textSize = 14f
                textView.setTextColor(textColor)
                textView.movementMethod = LinkMovementMethod.getInstance()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Turns a 20sp line height into whole pixels for the current display; for
                    // example, with a scaled density of 2.0, 20 × 2.0 = 40 px, and `toInt` drops
                    // any fraction.
                    val lineHeightInPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        20f,
                        textView.resources.displayMetrics
                    ).toInt()

                    // Resets extra spacing to 0 and the multiplier to 1 before a fixed line height
                    // is applied; `setLineHeight` exists only from API 28, so older devices keep
                    // the default spacing.
                    textView.setLineSpacing(0.0f, 1.0f)
                    textView.setLineHeight(lineHeightInPx)
                }
                textView.typeface = ResourcesCompat.getFont(
                    textView.context,
                    R.font.replay
                )
            }
        )
    }

}

/**
 * Topic label drawn as a rounded pill aligned to the right edge of the parent column; the
 * `ColumnScope` receiver is needed for `align`.
 */
@Composable
private fun ColumnScope.TopicNamePart(
    title: String,
) {
    Row(
        Modifier
            .align(Alignment.End)
            .background(appColors.base100, RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Limited to one line, so a long title does not wrap inside the pill.
        Text(
            text = title,
            color = appColors.base1300,
            style = appTextStyle.replay14Bold,
            textAlign = TextAlign.Right,
            maxLines = 1
        )
    }
}

/**
 * Lists the attachments under a right-aligned heading, each as a right-aligned chip; tapping a
 * chip passes that exact attachment to `onFileClick`.
 */
@Composable
fun ColumnScope.UserAttachedFilesPart(
    files: List<AttachmentDomainModel>,
    onFileClick: (AttachmentDomainModel) -> Unit,
) {
    Text(
        text = stringResource(R.string.requests_chat_files_title),
        modifier = Modifier.fillMaxWidth(),
        color = appColors.base500,
        style = appTextStyle.replay14Normal,
        textAlign = TextAlign.End
    )
    VerticalSpacer(10.dp)
    // The index is used only to find the last chip, so a single file gets no trailing gap.
    files.forEachIndexed { index, file ->
        Row(
            Modifier
                .cardBackground()
                .align(Alignment.End)
                .clickable(role = Role.Button) { onFileClick(file) }
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_file),
                contentDescription = null,
                tint = appColors.base1200
            )
            HorizontalSpacer(4.dp)
            Text(
                text = file.fileName,
                color = appColors.base1200,
                style = appTextStyle.replay14Normal
            )
        }
        if (index != files.lastIndex) {
            VerticalSpacer(8.dp)
        }
    }
}

/**
 * Header of the user's message: the date on the left takes the free width and the title sits on
 * the right, the reverse of the reply header.
 */
@Composable
private fun UserMessageDatePart(
    formattedDate: String,
) {
    Row(
        Modifier.fillMaxWidth()
    ) {
        Text(
            text = formattedDate,
            modifier = Modifier.weight(1f),
            color = appColors.base500,
            style = appTextStyle.replay14Normal
        )
        Text(
            text = stringResource(R.string.requests_chat_my_message_date_title),
            color = appColors.base1300,
            style = appTextStyle.replay14Bold
        )
    }
}

/**
 * Shows the submitted form as label/value pairs inside a dark bubble, with the text in the light
 * color used as the reply bubble's background.
 */
@Composable
fun UserMessageInfoPart(
    fields: List<FieldDomainModel>,
) {
    Column(
        Modifier
            .background(
                appColors.base1200,
                RoundedCornerShape(topStart = 10.dp, bottomEnd = 10.dp, bottomStart = 10.dp)
            )
            .fillMaxWidth()
            .padding(24.dp)
    ) {
        // A field whose value is null is skipped entirely, label included.
        fields.forEachIndexed { index, field ->
            if (field.value != null) {
                Text(
                    text = field.label,
                    color = appColors.base100,
                    style = appTextStyle.replay14Bold
                )
                VerticalSpacer(1.dp)
                Text(
                    text = field.value,
                    color = appColors.base100,
                    style = appTextStyle.replay14Normal
                )
                // The check uses the index in the full list, not among the shown fields: for
                // fields [A, B] where B's value is null, A at index 0 is not `lastIndex` 1, so A
                // still gets an 8dp gap below it.
                if (index != fields.lastIndex) {
                    VerticalSpacer(8.dp)
                }
            }
        }
    }
}
