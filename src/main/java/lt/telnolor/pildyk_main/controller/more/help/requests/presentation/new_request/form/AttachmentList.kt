/*
 * Adds one lazy-list entry with a centred heading, followed by a row for each file in state.files
 * showing an attach icon, the file name and a cross icon. Tapping a row passes that file to
 * onFileClick, and tapping its cross passes it to onCancelSelectedFile. Nothing is stored here:
 * the rows always mirror whatever state.files holds when the list is composed.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.AttachmentDomainModel
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal

internal fun LazyListScope.AttachmentList(
    state: ViewData,
    onFileClick: (AttachmentDomainModel) -> Unit,
    onCancelSelectedFile: (AttachmentDomainModel) -> Unit
) {
    // All rows are emitted inside this one item rather than one item per file, so the whole block
    // scrolls as a unit. The heading still shows when state.files is empty.
    item {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.my_requests_new_request_form_attachments),
            style = appTextStyle.replay14Normal,
            color = appColors.base500,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(10.dp)
        state.files.forEachIndexed { position, file ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .cardBackground()
                    .clickable(role = Role.Button) {
                        onFileClick(file)
                    }
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_attach_2),
                    contentDescription = null,
                    tint = appColors.base1200
                )
                HorizontalSpacer(4.dp)
                // weight(1f) gives the name all width left over from the icons, which keeps the
                // cross at the right edge.
                Text(
                    modifier = Modifier.weight(1f),
                    text = file.fileName,
                    style = appTextStyle.replay14Normal,
                    color = appColors.base1200
                )
                // The cross has its own clickable nested inside the row's clickable, so a tap on
                // it goes to onCancelSelectedFile instead of onFileClick.
                Icon(
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = null,
                    modifier = Modifier.clickable(role = Role.Button) {
                        onCancelSelectedFile(file)
                    },
                    tint = appColors.base1200
                )
            }
            // Gaps go only between rows: with three files, positions 0 and 1 get an 8 dp gap after
            // them, and position 2, the lastIndex, gets none.
            if (position != state.files.lastIndex) {
                VerticalSpacer(8.dp)
            }
        }
    }
}
