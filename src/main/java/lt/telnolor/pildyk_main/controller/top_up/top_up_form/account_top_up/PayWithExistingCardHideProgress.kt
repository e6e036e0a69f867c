/*
 * Stateless singleton that yields the HideProgress side effect, the counterpart of
 * PayWithExistingCardShowProgress.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

object PayWithExistingCardHideProgress : () -> TopUpAccountViewModel.ViewSideEffect {
    override fun invoke(): TopUpAccountViewModel.ViewSideEffect {
        return TopUpAccountViewModel.ViewSideEffect.HideProgress
    }
}
