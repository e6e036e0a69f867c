/*
 * Shows the end-time dialog by setting the shared visibility flag to true.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.runtime.MutableState

class AddExceptionViewOpenToDialog(
    private val openToDialog: MutableState<Boolean>
) {
    operator fun invoke() {
        openToDialog.value = true
    }
}
