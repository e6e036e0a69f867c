/*
 * Marks a node as a checkbox for accessibility services, setting its content description and a
 * caller-supplied state description. No toggleable state is set, so the announced state comes only
 * from stateDesc.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

internal class RefillSemantics(
    private val stateDesc: String,
    private val checkBoxContentDescription: String,
): Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.stateDescription = stateDesc
        p1.contentDescription = checkBoxContentDescription
        p1.role = Role.Checkbox
    }
}
