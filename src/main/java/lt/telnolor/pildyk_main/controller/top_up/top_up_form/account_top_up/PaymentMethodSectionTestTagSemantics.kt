package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * All work is delegated to heading; this class adds no logic of its own.
 */
class PaymentMethodSectionTestTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.heading()
    }
}
