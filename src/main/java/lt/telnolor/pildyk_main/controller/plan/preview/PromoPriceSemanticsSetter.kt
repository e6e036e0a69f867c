package lt.telnolor.pildyk_main.controller.plan.preview

import android.content.Context
import H1.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import formatting.BalanceTextFormatter

/**
 * Same as the price setter but for the promo price, formatted by BalanceTextFormatter.
 */
private class PromoPriceSemanticsSetter(
    private val context: Context,
    private val promoPriceText: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        t_2.X(semantics, BalanceTextFormatter.format(context, promoPriceText))
    }
}
