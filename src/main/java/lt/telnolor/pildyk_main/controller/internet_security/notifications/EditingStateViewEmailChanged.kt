/*
 * Stores each received string as the new value of the email state holder.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

import androidx.compose.runtime.MutableState

class EditingStateViewEmailChanged(
    private val email: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) { email.value = value }
}
