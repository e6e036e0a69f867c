package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.v_2

/**
 * Adds no semantics, so the node keeps what it already has.
 */
private val TopUpAmountSectionEmptySemantics: v_2.() -> Unit = {}
