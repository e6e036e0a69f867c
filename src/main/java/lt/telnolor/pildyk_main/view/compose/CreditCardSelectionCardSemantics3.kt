/*
 * Hides the node it is applied to from accessibility services by setting invisibleToUser. The
 * opt-in is needed because that property is experimental.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@OptIn(ExperimentalComposeUiApi::class)
internal object CreditCardSelectionCardSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }
}
