/*
 * Function object forwarding each invocation to the supplied edit callback.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

class DisplayStateViewEditAction(
    private val onEditClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onEditClick()
}
