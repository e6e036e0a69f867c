/*
 * Adds one lazy-list entry to the new-request form with a full-width attach button and a centred
 * hint below it, whose text comes from a string resource. The button only passes clicks to
 * onAttachFile, so choosing a file and updating the attachment list happen outside this function.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.SecondaryButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal

internal fun LazyListScope.AttachFileItem(onAttachFile: () -> Unit) {
    // The button, spacer and hint sit in a single item, so they scroll as one list entry and keep
    // their 12 dp gap.
    item {
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onAttachFile,
            text = stringResource(R.string.my_requests_new_request_form_attach),
            contentColor = appColors.base1200
        )
        VerticalSpacer(12.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.my_requests_new_request_form_allowed_types),
            style = appTextStyle.replay14Normal,
            color = appColors.base500,
            textAlign = TextAlign.Center
        )
    }
}
