/*
 * Does the same for the promo price: the promo price text goes through
 * BalanceTextFormatter.formatPlanQuantity and becomes the node's content description.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import android.content.Context
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.BalanceTextFormatter

internal class PromoPriceSemanticsSetter(
    private val context: Context,
    private val promoPriceText: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Screen readers announce this formatted text instead of the raw promo price.
        semantics.contentDescription = BalanceTextFormatter.formatPlanQuantity(context, promoPriceText)
    }
}
