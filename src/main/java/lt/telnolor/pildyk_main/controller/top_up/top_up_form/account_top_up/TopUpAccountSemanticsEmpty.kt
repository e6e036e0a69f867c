/*
 * Empty invoke: applying this semantics block leaves the receiver with no properties set.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class TopUpAccountSemanticsEmpty : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {

    }
}
