/*
 * A function object that takes no arguments and does nothing when invoked.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

internal object GetCardDetailsNoOp : () -> Unit {

    override fun invoke() {}
}
