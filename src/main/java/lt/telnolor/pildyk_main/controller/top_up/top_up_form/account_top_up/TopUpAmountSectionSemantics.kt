package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.t_2
import H1.v_2

/**
 * Runs t_2.r on the receiver; nothing else is set here.
 */
private val TopUpAmountSectionSemantics: v_2.() -> Unit = {
    t_2.r(this)
}
