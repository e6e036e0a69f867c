/*
 * Stores each received string as the new value of the phone state holder.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

import androidx.compose.runtime.MutableState

class EditingStateViewPhoneChanged(
    private val phone: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) { phone.value = value }
}
