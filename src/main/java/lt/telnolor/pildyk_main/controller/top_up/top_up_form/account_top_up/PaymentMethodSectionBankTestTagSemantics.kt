package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.t_2
import H1.v_2

/**
 * Differs from the section tag only by calling t_2.v instead of t_2.r.
 */
class PaymentMethodSectionBankTestTagSemantics : (v_2) -> Unit {
    override fun invoke(p1: v_2) {
        t_2.v(p1)
    }
}
