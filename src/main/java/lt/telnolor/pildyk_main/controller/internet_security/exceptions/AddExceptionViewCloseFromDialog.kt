/*
 * Hides the start-time dialog by clearing the visibility flag that the open action sets.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.runtime.MutableState

class AddExceptionViewCloseFromDialog(private val openFromDialog: MutableState<Boolean>) {
    operator fun invoke() {
        openFromDialog.value = false
    }
}
