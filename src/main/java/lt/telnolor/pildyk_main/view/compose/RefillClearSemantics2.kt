package lt.telnolor.pildyk_main.view.compose

import H1.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block for the second refill control; all of its work is delegated to t_2.v.
 */
internal object RefillClearSemantics2: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        t_2.v(p1)
    }
}
