package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.v_2

/**
 * Does nothing with the receiver, so the node gets no semantics properties from this block.
 */
class PaymentMethodSectionEmptySemantics : (v_2) -> Unit {
    override fun invoke(p1: v_2) {

    }
}
