/*
 * Deletes the saved card on the IO dispatcher, then fetches card details fresh from the source and
 * rebuilds the card and the payment checkboxes in the view model. On success it updates the state
 * and emits a success effect. Any exception from the delete, fetch or card building is logged,
 * clears the loading flag and emits a failure effect.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import cache.CachePolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.model.response.CardResponse
import lt.telnolor.pildyk_main.model.types.PaymentType

class DeleteCardTask(private val model: OrderPreviewViewModel) {

    suspend fun run() {
        try {
            val io = Dispatchers.IO

            withContext(io) {
                model.cardRepository.deleteCardSuspended()
                val cardResponse: CardResponse = model.cardRepository.getCardDetails(CachePolicy.FromSource())
                val card = model.creditCardFactory.createCreditCard(cardResponse, CreditCardFactory.CardStatusColor.BLUE)

                // A null card gives UNKNOWN payment type, inactive status and no card to the
                // checkbox setup.
                val checkBoxHolder = OrderUtils.setupCheckBoxes(
                    card?.defaultPaymentType ?: PaymentType.UNKNOWN,
                    card?.isActive ?: false,
                    card != null
                )
                withContext(io) {
                    model.setState { copy(loadingCard = false, card = card, checkBoxesStatus = checkBoxHolder) }
                    model.setEffect { ShowCardDeletionSuccess }
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
            model.setState { copy(loadingCard = false) }
            model.setEffect { ShowCardDeletionFailure }
        }
    }
}
