/*
 * Suspend pointer-input block that passes tap events to a FocusClearOnTap built from the same two
 * references.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Pointer-input block that clears focus and hides the keyboard on any tap. */
internal class FocusRequestOnLaunch(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        // detectTapGestures keeps listening until the pointer-input coroutine is cancelled, so
        // this call does not return on its own.
        pointerInputScope.detectTapGestures(onTap = FocusClearOnTap(focusManager, keyboardController))
    }
}
