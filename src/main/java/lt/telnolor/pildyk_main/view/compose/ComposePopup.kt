/*
 * Shows a fixed-width modal dialog with a title, a caller-supplied body set between two dividers,
 * and a right-aligned Cancel/OK row. Back presses, outside taps and Cancel all invoke onDismiss,
 * while OK invokes onOk. The popup stays on screen as long as the caller keeps composing it.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay12Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay14Bold

@Composable
fun ComposePopup(
    title: String = "",
    content: @Composable ColumnScope.() -> Unit,
    onOk: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The palette is read once here, so every element of the dialog uses the current theme colors.
    val colors = LocalColors.current
    // The Dialog's dismiss request uses the same onDismiss as the Cancel button, so callers handle
    // both paths in one place.
    Dialog(onDismissRequest = { onDismiss() }) {
        // The column has no horizontal padding, so its children are not inset; the title adds its
        // own 16dp inset instead.
        Column(
            modifier = Modifier
                .width(200.dp)
                .background(colors.base100, shape = RoundedCornerShape(10.dp))
                .padding(horizontal = 0.dp, vertical = 16.dp)
        ) {
            // With the empty default title this Text still takes space, so the 16dp gap below it
            // stays in place.
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = colors.base1400,
                style = appTextStyle.replay14Bold
            )
            VerticalSpacer(16.dp)
            // 2131100430 is the divider's colour resource id
            HorizontalDivider(thickness = 2.dp, color = 2131100430)

            // The content runs in ColumnScope, so the caller's items stack vertically between the
            // two dividers.
            content()

            HorizontalDivider(thickness = 2.dp, color = 2131100430)
            VerticalSpacer(10.dp)
            // Arrangement.End pushes Cancel and OK to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // Cancel and OK actions
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .clickable(role = Role.Button) { onDismiss() }
                        .padding(horizontal = 2.dp, vertical = 2.dp),
                    color = colors.base1200,
                    style = appTextStyle.replay12Bold
                )
                HorizontalSpacer(14.dp)
                Text(
                    text = stringResource(R.string.ok),
                    modifier = Modifier
                        .clickable(role = Role.Button) { onOk() }
                        .padding(horizontal = 2.dp, vertical = 2.dp),
                    color = colors.base1200,
                    style = appTextStyle.replay12Bold
                )
                // This trailing spacer keeps OK 14dp away from the right edge of the dialog.
                HorizontalSpacer(14.dp)
            }
        }
    }
}
