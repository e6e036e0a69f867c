/*
 * invoke leaves the receiver untouched, so this semantics block sets no properties at all.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PaymentMethodSectionEmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {

    }
}
