/*
 * Turns focus-change events into calls to the repeat-field callback: a true value (focus gained)
 * is ignored, and every false value (focus lost) triggers one call.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

internal class RepeatPasswordFieldFocusLostWrapper(
    private val onPasswordRepeatFieldFocusLost: () -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            return
        } else {
            onPasswordRepeatFieldFocusLost()
            return
        }
    }
}
