/*
 * Returns a semantics block that sets the content description to the amount as rewritten by
 * BalanceTextFormatter.formatPlanQuantity for the given context.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import app.ui.BalanceTextFormatter

import android.content.Context

internal fun TopUpAmountSectionAmountDescription(context: Context, amount: String): SemanticsPropertyReceiver.() -> Unit {
    return {
        this.contentDescription = BalanceTextFormatter.formatPlanQuantity(context, amount)
    }
}
