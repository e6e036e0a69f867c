/*
 * Function object of type () -> Unit whose invoke deliberately does nothing.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.repository

private object GetMyRequestsDefaultBlock : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
