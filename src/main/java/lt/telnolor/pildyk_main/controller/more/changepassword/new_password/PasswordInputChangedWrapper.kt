/*
 * Forwards each changed text value unchanged to the wrapped String callback, so it can be passed
 * where a Function1 is expected.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

internal class PasswordInputChangedWrapper(
    private val onPasswordInputChanged: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onPasswordInputChanged(p1)
    }
}
