package lt.telnolor.pildyk_main.view.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block for the save-card control; all of its work is delegated to invisibleToUser.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object SaveCardClearSemantics: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.invisibleToUser()
    }
}
