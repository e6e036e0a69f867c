/*
 * No-op callback that accepts ExceptionInputData and ignores each value.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal object AddExceptionViewPreviewData : (ExceptionInputData) -> Unit {
    override fun invoke(data: ExceptionInputData) {
    }
}
