/*
 * Tap callback that drops focus and hides the software keyboard; FocusRequestOnLaunch hands it to
 * detectTapGestures.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Tap handler that clears focus and hides the keyboard. */
internal class FocusClearOnTap(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
        // A null keyboard controller skips only the hide, and focus is still cleared.
        keyboardController?.hide()
    }
}
