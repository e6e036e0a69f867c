package lt.telnolor.pildyk_main.view.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applies the single property invisibleToUser to the semantics receiver and nothing else.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object CreditCardSelectionCardSemantics1 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }
}
