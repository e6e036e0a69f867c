package lt.telnolor.pildyk_main.view.compose

import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets the selected property to true on the receiver, nothing else.
 */
internal object CreditCardSelectionCardSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = true
    }
}
