/*
 * Holds a semantics block that leaves its receiver unchanged when applied.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val TopUpAmountSectionEmptySemantics: SemanticsPropertyReceiver.() -> Unit = {}
