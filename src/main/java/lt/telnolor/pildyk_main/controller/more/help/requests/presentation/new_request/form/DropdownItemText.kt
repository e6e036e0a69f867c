/*
 * Composable block for one dropdown entry that shows the map value, while DropdownItemClick
 * reports the key of that same entry.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

/** Text of a dropdown item in DropdownFieldComponent, showing the entry's value. */
internal class DropdownItemText(
    private val mapEntry: Map.Entry<String, String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The colour is read from LocalColors at composition, so it follows whatever colour set is
        // provided higher up the tree.
        Text(
            text = mapEntry.value,
            color = LocalColors.current.base1400,
            style = appTextStyle.replay16Normal,
        )
    }
}
