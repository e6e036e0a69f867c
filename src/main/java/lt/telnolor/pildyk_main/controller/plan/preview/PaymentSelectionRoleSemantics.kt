/*
 * Semantics lambda that marks the node it is applied to as a heading for accessibility services.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.compose.ui.semantics.heading

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object PaymentSelectionRoleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.heading()
    }
}
