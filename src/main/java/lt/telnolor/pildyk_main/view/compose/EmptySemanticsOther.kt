/*
 * A further no-op semantics block; invoking it adds no semantics properties to the receiver.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsOther: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // No operation
    }
}
