/*
 * A click handler that negates the stored Boolean on each call, so true becomes false and false
 * becomes true.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import androidx.compose.runtime.MutableState

internal class ToggleRepeatPasswordVisibility(
    private val repeatPasswordVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        repeatPasswordVisible.value = !repeatPasswordVisible.value
    }
}
