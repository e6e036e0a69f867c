/*
 * A reusable semantics lambda that sets nothing, leaving the receiving node's accessibility
 * properties unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) = Unit
}
