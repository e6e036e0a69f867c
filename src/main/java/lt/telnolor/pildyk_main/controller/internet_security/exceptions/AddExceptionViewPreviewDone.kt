/*
 * No-op callback object; invoking it does nothing at all.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal object AddExceptionViewPreviewDone : () -> Unit {
    override fun invoke() {
    }
}
