/*
 * Passes each new repeat-password text straight to the wrapped callback, so it can be used as a
 * Function1<String, Unit>.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

internal class RepeatPasswordInputChangedWrapper(
    private val onRepeatPasswordInputChanged: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onRepeatPasswordInputChanged(p1)
    }
}
