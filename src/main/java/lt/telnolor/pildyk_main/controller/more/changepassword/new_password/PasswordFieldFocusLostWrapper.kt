/*
 * Wraps a no-argument callback as a Boolean focus listener that does nothing when the flag is true
 * and calls the callback when it is false.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

internal class PasswordFieldFocusLostWrapper(
    private val onPasswordFieldFocusLost: () -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            return
        } else {
            onPasswordFieldFocusLost()
            return
        }
    }
}
