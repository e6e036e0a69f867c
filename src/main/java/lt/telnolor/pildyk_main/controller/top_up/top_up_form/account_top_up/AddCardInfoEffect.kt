/*
 * Builds a ShowAddCardInfo side effect, pairing the add-card result and saved flag captured at
 * construction with the model's selectedTopupValue, which is read when invoked, not when
 * constructed.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect
import lt.telnolor.pildyk_main.model.domain.AddCardResult

internal class AddCardInfoEffect(private val model: TopUpAccountViewModel,
                                 private val addCardResult: AddCardResult,
                                 private val isCardSaved: Boolean) : () -> ViewSideEffect {
    override fun invoke(): ViewSideEffect =
        ViewSideEffect.ShowAddCardInfo(model.selectedTopupValue, addCardResult, isCardSaved)
}
