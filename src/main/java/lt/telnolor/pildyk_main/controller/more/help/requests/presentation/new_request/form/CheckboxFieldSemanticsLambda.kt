package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Shared, stateless semantics block of CheckboxFieldComponent. */
@OptIn(ExperimentalComposeUiApi::class)
internal object CheckboxFieldSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Holds no state, so one shared instance can serve every checkbox; the semantics work is all
     * done by invisibleToUser.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.invisibleToUser()
    }
}
