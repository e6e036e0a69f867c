package lt.telnolor.pildyk_main.controller.plan.preview

import H1.t_2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applies the payment selection role semantics to the receiver.
 */
internal object PaymentSelectionRoleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        t_2.r(properties)
    }
}
