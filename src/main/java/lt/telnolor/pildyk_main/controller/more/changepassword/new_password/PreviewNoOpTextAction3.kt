/*
 * Accepts a String and ignores it, acting as an empty text callback.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

internal object PreviewNoOpTextAction3 : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
