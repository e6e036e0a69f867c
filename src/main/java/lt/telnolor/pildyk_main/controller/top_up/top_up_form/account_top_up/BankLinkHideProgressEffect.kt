/*
 * Supplies the HideProgress side effect for the bank-link flow as a stateless zero-argument
 * function object.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect

internal object BankLinkHideProgressEffect : () -> ViewSideEffect {
    override fun invoke(): ViewSideEffect =
        ViewSideEffect.HideProgress
}
