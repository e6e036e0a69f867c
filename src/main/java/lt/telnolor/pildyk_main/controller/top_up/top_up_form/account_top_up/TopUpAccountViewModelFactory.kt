/*
 * Builds TopUpAccountViewModel instances for Android's ViewModelProvider from dependencies
 * supplied by injection. The twelve constructor values are held as fields and passed, in
 * declaration order, to each new view model, so every model this factory creates shares the same
 * dependency instances. Only that one class is supported, and any other request fails.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import app.credentials.DisabledFeaturesRepository
import app.di.ExceptionMapper
import schedulers.SchedulersProvider
import app.ui.feedback.ErrorPresenter
import app.util.AppPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils
import lt.telnolor.pildyk_main.controller.top_up.bank.BankTopUpRepository
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.BankTopUpObjectMapper
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuRepository

class TopUpAccountViewModelFactory @Inject constructor(
    private val preferenceManager: AppPreferences,
    private val userInformationRepository: UserInformationRepository,
    private val bankTopUpRepository: BankTopUpRepository,
    private val cardRepository: CardRepository,
    private val topUpMenuRepository: TopUpMenuRepository,
    private val featuresRepository: DisabledFeaturesRepository,
    private val creditCardFactory: CreditCardFactory,
    private val paymentUtils: PaymentUtils,
    private val networkErrorHandler: ErrorPresenter,
    private val exceptionMapper: ExceptionMapper,
    private val schedulersProvider: SchedulersProvider,
    private val mapper: BankTopUpObjectMapper
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, but the class comparison that runs first ensures T is
     * TopUpAccountViewModel whenever the cast is reached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is exact class equality, so a request for a subclass or for any other ViewModel
        // type falls through to the exception branch.
        if (modelClass == TopUpAccountViewModel::class.java) {
            return TopUpAccountViewModel(
                preferenceManager, userInformationRepository,
                bankTopUpRepository, cardRepository, topUpMenuRepository,
                featuresRepository, creditCardFactory, paymentUtils,
                networkErrorHandler, exceptionMapper, schedulersProvider, mapper
            ) as T
        } else {
            // For example, asking this factory for a different view model fails at creation time
            // with this exception.
            throw RuntimeException("Unknown model class")
        }
    }
}
