package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.t_2
import H1.v_2

/**
 * Captures the text once, so every call sets the same description.
 */
private fun TopUpAmountSectionContentDescription(changeContentDescription: String): v_2.() -> Unit {
    return {
        t_2.X(this, changeContentDescription)
    }
}
