package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.v_2

/**
 * Leaves the receiver untouched; no semantics properties are set.
 */
class PhoneNumberSectionEmptySemantics : (v_2) -> Unit {
    override fun invoke(p1: v_2) {

    }
}
