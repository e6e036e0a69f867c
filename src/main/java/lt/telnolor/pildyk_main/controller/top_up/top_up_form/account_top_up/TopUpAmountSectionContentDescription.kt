/*
 * Returns a semantics block that sets contentDescription to the given string unchanged.
 * TopUpAmountSectionItemContent passes it a resolved string resource.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal fun TopUpAmountSectionContentDescription(changeContentDescription: String): SemanticsPropertyReceiver.() -> Unit {
    return {
        this.contentDescription = changeContentDescription
    }
}
