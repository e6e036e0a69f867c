package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import H1.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Shared, stateless semantics block of CheckboxFieldComponent. */
internal object CheckboxFieldSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Holds no state, so one shared instance can serve every checkbox; the semantics work is all
     * done by t_2.v.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        t_2.v(semantics)
    }
}
