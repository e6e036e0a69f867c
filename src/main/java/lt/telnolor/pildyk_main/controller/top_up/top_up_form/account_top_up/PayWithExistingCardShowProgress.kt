/*
 * Stateless singleton that yields the ShowProgress side effect; PayWithExistingCardHideProgress
 * yields the matching HideProgress.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

object PayWithExistingCardShowProgress : () -> TopUpAccountViewModel.ViewSideEffect {
    override fun invoke(): TopUpAccountViewModel.ViewSideEffect {
        return TopUpAccountViewModel.ViewSideEffect.ShowProgress
    }
}
