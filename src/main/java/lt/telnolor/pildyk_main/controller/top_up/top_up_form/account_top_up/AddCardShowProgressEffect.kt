/*
 * Supplies the ShowProgress side effect for the add-card flow as a stateless zero-argument
 * function object.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect

internal object AddCardShowProgressEffect : () -> ViewSideEffect {
    override fun invoke(): ViewSideEffect =
        ViewSideEffect.ShowProgress
}
