/*
 * Sets a plan row's content description either to additionalAdded or to an empty string.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.compose.ui.semantics.contentDescription

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

internal class SelectedPlansSemantics(
    private val selectedPlans: List<SelectablePlanItem>,
    private val plan: SelectablePlanItem,
    private val additionalAdded: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val selectedBasePlans = selectedPlans.count { it !is ExtraPlansResponse }

        // With selected [base A, extra X], the base count is 1, so A gets an empty description and
        // X gets additionalAdded; once two base plans are selected, every plan gets
        // additionalAdded.
        val isAlreadySelectedAsAdded = selectedBasePlans > 1 || plan is ExtraPlansResponse
        semantics.contentDescription = if (!isAlreadySelectedAsAdded) "" else additionalAdded

    }
}
