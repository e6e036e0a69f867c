/*
 * Creates a new Boolean state set to false, which the buttons draw as VisibilityOff; each call
 * returns a separate state object.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PasswordVisibleInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return androidx.compose.runtime.mutableStateOf(false)
    }
}
