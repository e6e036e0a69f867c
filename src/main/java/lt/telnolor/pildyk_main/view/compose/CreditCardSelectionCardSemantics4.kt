/*
 * Describes a checkbox to accessibility services. Each call writes the state and content
 * descriptions passed to the constructor and sets the role, so a screen reader announces the given
 * text as a checkbox.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class CreditCardSelectionCardSemantics4(
    private val stateDesc: String,
    private val checkBoxContentDescription: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // stateDesc replaces the default state announcement, so callers must pass wording that
        // matches the current checked value.
        receiver.stateDescription = stateDesc
        receiver.contentDescription = checkBoxContentDescription
        // The role value comes from Role.Checkbox on every call, not from the constructor.
        receiver.role = Role.Checkbox
    }
}
