/*
 * Wraps onEditClick as a function object; each invoke forwards once.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

internal class ExceptionItemEditAction(
    private val onEditClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onEditClick()
    }
}
