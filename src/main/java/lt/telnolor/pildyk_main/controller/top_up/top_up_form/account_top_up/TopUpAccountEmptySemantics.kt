/*
 * Semantics block with an empty invoke, so the receiver gets no properties set.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class TopUpAccountEmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {

    }
}
