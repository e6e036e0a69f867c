/*
 * Sets an accessibility content description for a price, using the text that
 * BalanceTextFormatter.formatPlanQuantity builds from the price instead of the price text itself.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import android.content.Context
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.BalanceTextFormatter

internal class PriceSemanticsSetter(
    private val context: Context,
    private val priceText: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Screen readers announce this formatted text, not the raw priceText.
        semantics.contentDescription = BalanceTextFormatter.formatPlanQuantity(context, priceText)
    }
}
