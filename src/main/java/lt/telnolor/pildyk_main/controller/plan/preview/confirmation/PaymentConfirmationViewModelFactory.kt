/*
 * Creates PaymentConfirmationViewModel instances for ViewModelProvider and passes along the five
 * dependencies that injection supplies to this factory's constructor; any other requested class is
 * rejected.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.credentials.MarketingRepository
import app.di.ExceptionMapper
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository

class PaymentConfirmationViewModelFactory @Inject constructor(
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val marketingMessagesRepository: MarketingRepository,
    private val cardRepository: CardRepository,
    private val creditCardFactory: CreditCardFactory,
    private val exceptionMapper: ExceptionMapper,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, but the matching branch only runs when T is
     * PaymentConfirmationViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class object, so a subclass or any other view model type reaches the
        // else branch and throws.
        return when (modelClass) {
            PaymentConfirmationViewModel::class.java -> PaymentConfirmationViewModel(
                additionalServiceRepository,
                marketingMessagesRepository,
                cardRepository,
                creditCardFactory,
                exceptionMapper,
            ) as T

            else -> throw (RuntimeException("Unknown model class"))
        }
    }
}
