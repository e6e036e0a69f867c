/*
 * Deletes the saved card and refreshes the top-up screen's payment state. On the IO dispatcher it
 * deletes the card, reloads card details with CachePolicy.FromSource(), rebuilds the card and
 * checkbox setup, updates the model's hasCard, resets the dropdown to index 0, then sets new state
 * and emits ShowCardDeletionSuccess. Any exception logs, clears loadingCard and emits
 * ShowCardDeletionFailure, so the loadingCard flag that DeleteCardSetState sets is reset on both
 * outcomes.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import cache.CachePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.plan.preview.OrderUtils
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect
import lt.telnolor.pildyk_main.model.types.PaymentType

internal class DeleteCardCoroutine(private val model: TopUpAccountViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                with(model) {
                    cardRepository.deleteCardSuspended()
                    // Reload the card after deletion to refresh the payment options
                    val cardDetails = cardRepository.getCardDetails(CachePolicy.FromSource())
                    val creditCard = creditCardFactory.createCreditCard(cardDetails, CreditCardFactory.CardStatusColor.BLUE)
                    // hasCard lives on the model, so later reads see the post-deletion result; the
                    // same value becomes the pay-upfront enabler below.
                    hasCard = creditCard != null
                    val canEnablePayUpfront = hasCard
                    // With no card, isActive falls back to false and the payment type to
                    // PaymentType.UNKNOWN.
                    val isCardActive = creditCard?.isActive ?: false
                    val paymentType = creditCard?.defaultPaymentType ?: PaymentType.UNKNOWN
                    val checkBoxEnablerHolder = OrderUtils.setupCheckBoxes(paymentType, isCardActive, canEnablePayUpfront, true)
                    onDropdownValueChanged(0)
                    withContext(Dispatchers.IO) {
                        setState {
                            copy(
                                loadingCard = false,
                                checkBoxesStatus = checkBoxEnablerHolder,
                                creditCard = creditCard,
                            )
                        }
                        setEffect {
                            ViewSideEffect.ShowCardDeletionSuccess
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failure in the reload after a delete that succeeded also lands here and is
            // reported as a deletion failure.
            Logger.error(e)
            model.setState {
                copy(loadingCard = false)
            }

            model.setEffect {
                ViewSideEffect.ShowCardDeletionFailure
            }
        }
    }
}
