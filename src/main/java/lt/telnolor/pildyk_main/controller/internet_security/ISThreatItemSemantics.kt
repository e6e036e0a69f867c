/*
 * A semantics block, callable as a function through invoke, that sets no semantics properties.
 */
package lt.telnolor.pildyk_main.controller.internet_security

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ISThreatItemSemantics: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
