/*
 * Suspend function that the view model runs in a coroutine scope. It deletes the card through the
 * repository, fetches the card details again and rebuilds the card and its payment checkbox
 * status. It then applies a reducer and emits a side effect. Any exception in these steps is
 * logged and becomes the failure reducer and failure effect instead.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import logging.Logger

import cache.CachePolicy

import kotlinx.coroutines.CoroutineScope

import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.plan.preview.OrderUtils
import lt.telnolor.pildyk_main.model.types.PaymentType

// Coroutine that deletes the card and reloads the card details
internal class DeleteCardCoroutine(
    private val viewModel: VASOrderPreviewViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.cardRepository.deleteCardSuspended()
            val cachePolicy = CachePolicy.FromSource()
            val cardJson = viewModel.cardRepository.getCardDetails(cachePolicy)
            val card = viewModel.creditCardFactory.createCreditCard(
                cardJson,
                CreditCardFactory.CardStatusColor.BLUE
            )
            // When createCreditCard returns null, isCard and isCardActive are both false and the
            // default payment type falls back to PaymentType.UNKNOWN.
            val isCard = card != null
            val isCardActive = card?.isActive ?: false
            val defaultPaymentType = card?.defaultPaymentType ?: PaymentType.UNKNOWN
            val checkBoxStatus = OrderUtils.setupCheckBoxes(
                defaultPaymentType,
                isCardActive,
                isCard
            )
            // On both the success path and the failure path, the reducer is applied before the
            // effect is emitted.
            viewModel.setState(
                DeleteCardSuccessState(card, checkBoxStatus)
            )
            viewModel.setEffect(
                DeleteCardSuccessEffect
            )
        } catch (e: Exception) {
            Logger.i(e)
            viewModel.setState(DeleteCardFailureState)
            viewModel.setEffect(
                DeleteCardFailureEffect
            )
        }
    }
}
