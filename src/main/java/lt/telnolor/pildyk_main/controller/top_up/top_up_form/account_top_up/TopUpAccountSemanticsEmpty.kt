package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.v_2

/**
 * No-op semantics block; invoking it has no effect.
 */
class TopUpAccountSemanticsEmpty : (v_2) -> Unit {
    override fun invoke(p1: v_2) {

    }
}
