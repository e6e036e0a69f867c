package lt.telnolor.pildyk_main.controller.plan.preview

import android.content.Context
import H1.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import formatting.BalanceTextFormatter

/**
 * Semantics block that gives the price a spoken form formatted by BalanceTextFormatter rather than
 * the raw text.
 */
private class PriceSemanticsSetter(
    private val context: Context,
    private val priceText: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        t_2.X(semantics, BalanceTextFormatter.format(context, priceText))
    }
}
