package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Runs heading on the receiver; nothing else is set here.
 */
private val TopUpAmountSectionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.heading()
}
