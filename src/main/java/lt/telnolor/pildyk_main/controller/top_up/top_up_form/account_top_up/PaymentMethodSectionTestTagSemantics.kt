package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.t_2
import H1.v_2

/**
 * All work is delegated to t_2.r; this class adds no logic of its own.
 */
class PaymentMethodSectionTestTagSemantics : (v_2) -> Unit {
    override fun invoke(p1: v_2) {
        t_2.r(p1)
    }
}
