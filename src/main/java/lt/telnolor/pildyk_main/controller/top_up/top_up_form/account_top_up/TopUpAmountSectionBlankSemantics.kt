/*
 * Defines a semantics block with an empty body, so it sets no properties.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val TopUpAmountSectionBlankSemantics: SemanticsPropertyReceiver.() -> Unit = {}
