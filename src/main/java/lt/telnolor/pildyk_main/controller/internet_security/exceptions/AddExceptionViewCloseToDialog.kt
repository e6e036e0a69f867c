/*
 * Hides the end-time dialog by clearing the visibility flag that the open action sets.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.runtime.MutableState

class AddExceptionViewCloseToDialog(private val openToDialog: MutableState<Boolean>) {
    operator fun invoke() {
        openToDialog.value = false
    }
}
