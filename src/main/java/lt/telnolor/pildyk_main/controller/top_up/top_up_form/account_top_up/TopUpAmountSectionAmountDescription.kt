package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import H1.t_2
import H1.v_2

import Oc.BalanceTextFormatter

import android.content.Context

/**
 * The spoken text is the formatted amount, while the visible text stays raw.
 */
private fun TopUpAmountSectionAmountDescription(context: Context, amount: String): v_2.() -> Unit {
    return {
        t_2.X(this, BalanceTextFormatter.formatAmount(context, amount))
    }
}
