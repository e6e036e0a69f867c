/*
 * Semantics block whose invoke changes nothing on the receiver, so no properties get set.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PhoneNumberSectionEmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {

    }
}
