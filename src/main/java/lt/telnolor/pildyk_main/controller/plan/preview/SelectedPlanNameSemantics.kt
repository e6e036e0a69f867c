/*
 * Sets a selected plan's content description from its name after PlanTextUtils.spaceDataUnits and
 * then replaceUnlimited, which needs the stored Context.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.compose.ui.semantics.contentDescription

import android.content.Context

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import app.ui.PlanTextUtils

import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

internal class SelectedPlanNameSemantics(
    private val plan: SelectablePlanItem,
    private val context: Context,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The safe calls skip both text steps when the plan has no name.
        val name = plan.name?.let(PlanTextUtils::spaceDataUnits)?.let { groupName ->
            PlanTextUtils.replaceUnlimited(groupName, context)
        }

        semantics.contentDescription = name.toString()
    }
}
