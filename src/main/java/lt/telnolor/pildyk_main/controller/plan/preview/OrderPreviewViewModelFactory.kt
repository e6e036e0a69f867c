/*
 * Builds either of the two order preview view models from one set of injected dependencies, so a
 * single factory serves both screens. The ViewModelProvider calls create with the requested class.
 * The when matches that class exactly and passes each model only the dependencies it uses. Both
 * models built by one factory get the same repository, mapper and factory instances it holds.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.credentials.MarketingRepository
import app.credentials.VasRepository
import app.di.ExceptionMapper
import app.di.NetworkHandler
import javax.inject.Inject
import javax.inject.Named
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.controller.plan.PricePlanPurchaseFeatureUseCase
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewViewModel
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository

/**
 * The context comes from the named translations binding; only its resources are passed on, and
 * only to the VAS model.
 */
class OrderPreviewViewModelFactory @Inject constructor(
    private val userInformationRepository: UserInformationRepository,
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val marketingMessagesRepository: MarketingRepository,
    private val pricePlanPurchaseFeatureUseCase: PricePlanPurchaseFeatureUseCase,
    private val vasRepository: VasRepository,
    private val cardRepository: CardRepository,
    private val creditCardFactory: CreditCardFactory,
    private val dateFormatter: DateFormatter,
    private val networkHandler: NetworkHandler,
    private val exceptionMapper: ExceptionMapper,
    @param:Named("app_translations_context") private val context: Context
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because the when yields a ViewModel; it holds because each branch
     * builds exactly the class it matched. Any other class, including a subclass of a handled one,
     * throws a RuntimeException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // Gets the user, additional service and marketing repositories; unlike the VAS model
            // it gets no date formatter, resources or network handler.
            OrderPreviewViewModel::class.java -> OrderPreviewViewModel(
                userInformationRepository,
                additionalServiceRepository,
                marketingMessagesRepository,
                pricePlanPurchaseFeatureUseCase,
                cardRepository,
                creditCardFactory,
                exceptionMapper
            )
            // On top of the shared dependencies it gets the VAS repository, the date formatter,
            // the translation context's resources and the network handler.
            VASOrderPreviewViewModel::class.java -> VASOrderPreviewViewModel(
                userInformationRepository,
                pricePlanPurchaseFeatureUseCase,
                vasRepository,
                cardRepository,
                creditCardFactory,
                dateFormatter,
                context.resources,
                networkHandler,
                exceptionMapper
            )
            else -> throw RuntimeException("Unknown model class")
        } as T
}
