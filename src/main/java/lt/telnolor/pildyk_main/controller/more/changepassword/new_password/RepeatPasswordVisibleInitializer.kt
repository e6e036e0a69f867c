/*
 * Creates a new Boolean state set to false for the repeat field; each call returns a separate
 * object.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object RepeatPasswordVisibleInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return androidx.compose.runtime.mutableStateOf(false)
    }
}
