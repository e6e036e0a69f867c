/*
 * Wraps onDeleteClick as a function object; each invoke forwards once.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal class ExceptionItemDeleteAction(
    private val onDeleteClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDeleteClick()
    }
}
