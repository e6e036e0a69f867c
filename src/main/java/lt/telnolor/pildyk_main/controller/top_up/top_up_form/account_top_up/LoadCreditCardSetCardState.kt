/*
 * Reducer that ends a card load by clearing the card loading flag and storing the card and
 * checkbox status together. A null card is stored as is, replacing any earlier card.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.plan.preview.CheckBoxStatusHolder

class LoadCreditCardSetCardState(
    val checkBoxesStatus: CheckBoxStatusHolder,
    val creditCard: CreditCard?
) : (TopUpAccountViewData) -> TopUpAccountViewData {
    override fun invoke(viewState: TopUpAccountViewData): TopUpAccountViewData {
        return viewState.copy(
            loadingCard = false,
            creditCard = creditCard,
            checkBoxesStatus = checkBoxesStatus
        )
    }
}
