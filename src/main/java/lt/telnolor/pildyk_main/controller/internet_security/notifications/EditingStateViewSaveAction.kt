/*
 * On invocation, passes the current phone and email state values, in that order, to the save
 * callback.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

import androidx.compose.runtime.MutableState

class EditingStateViewSaveAction(
    private val onSaveClick: (String, String) -> Unit,
    private val phone: MutableState<String>,
    private val email: MutableState<String>,
) : () -> Unit {
    override fun invoke() = onSaveClick(phone.value, email.value)
}
