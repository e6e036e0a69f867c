package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.t_2
import H1.v_2

/**
 * Same call as the payment section tag, t_2.r, applied to this receiver.
 */
class PhoneNumberSectionTestTagSemantics : (v_2) -> Unit {
    override fun invoke(p1: v_2) {
        t_2.r(p1)
    }
}
