/*
 * A zero-argument action whose body is empty, so calling it changes nothing.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

internal object PreviewNoOpAction6 : Function0<Unit> {
    override fun invoke() {
    }
}
