package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.v_2

/**
 * Also adds nothing, and is separate from the empty variant.
 */
private val TopUpAmountSectionBlankSemantics: v_2.() -> Unit = {}
