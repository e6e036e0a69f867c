/*
 * Shows the start-time dialog by setting the shared visibility flag to true.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.runtime.MutableState

class AddExceptionViewOpenFromDialog(private val openFromDialog: MutableState<Boolean>) {
    operator fun invoke() {
        openFromDialog.value = true
    }
}
