/*
 * Drives the payment confirmation screen. onInit stores the order and fills the view state, and
 * onOrderClicked then launches a coroutine that routes the order by the selected payment type.
 * Account payments go straight to the marketing offer repository or the plans repository, while
 * card payments first fetch card details from source and check their status. Each order path sets
 * the loading flag around its call and reports the outcome as side effects: success, add-card web
 * view, error or expired card. onInit must run before onOrderClicked, because the lateinit order
 * is read there.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.confirmation

import androidx.lifecycle.viewModelScope
import cache.CachePolicy
import app.di.ExceptionMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.model.domain.OrderResult
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType
import app.credentials.MarketingRepository
import app.util.StringUtils

class PaymentConfirmationViewModel(
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val marketingMessagesRepository: MarketingRepository,
    private val cardRepository: CardRepository,
    private val creditCardFactory: CreditCardFactory,
    private val exceptionMapper: ExceptionMapper
) : BaseViewModel<PaymentConfirmationViewModel.AccountPaymentConfirmationViewData,
        PaymentConfirmationViewModel.AccountPaymentConfirmationViewSideEffect>() {

    /**
     * Set only by onInit. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var order: Order

    /**
     * Events emitted through setEffect, kept separate from the view data that setState updates.
     */
    sealed interface AccountPaymentConfirmationViewSideEffect {
        data class DisplayError(val throwable: Throwable) : AccountPaymentConfirmationViewSideEffect
        data class DisplayAddCardWebView(
            val orderSuccessData: OrderResult,
            val order: Order
        ) : AccountPaymentConfirmationViewSideEffect

        data class DisplaySuccess(
            val orderSuccessData: OrderResult,
            val order: Order
        ) : AccountPaymentConfirmationViewSideEffect
        data object ShowProgress : AccountPaymentConfirmationViewSideEffect
        data object HideProgress : AccountPaymentConfirmationViewSideEffect
        data object CardExpired : AccountPaymentConfirmationViewSideEffect
    }

    /**
     * setInitialState returns these defaults until onInit copies in real values. While
     * PaymentType.UNKNOWN is still selected, onOrderClicked shows an error instead of ordering.
     */
    data class AccountPaymentConfirmationViewData(
        val loading: Boolean = false,
        val amountToPay: String = "",
        val selectedPaymentType: PaymentType = PaymentType.UNKNOWN,
        val selectedItems: List<SelectablePlanItem> = emptyList()
    )

    override fun setInitialState(): AccountPaymentConfirmationViewData {
        return AccountPaymentConfirmationViewData()
    }

    /**
     * Loads card details with CachePolicy.FromSource. On any failure it maps, logs and shows the
     * error, clears loading and stops. An ACTIVE card continues to the same order choice as an
     * account payment. For any other status the details go to the factory: a non-null card leads
     * to CardExpired, and a null result places a plans order.
     */
    private suspend fun handleCardPayment(order: Order) {
        setState { copy(loading = true) }
        val response = try {
            cardRepository.getCardDetails(CachePolicy.FromSource())
        } catch (e: Exception) {
            val mappedException = exceptionMapper.map(e)
            Logger.error(mappedException)
            setState { copy(loading = false) }
            setEffect { AccountPaymentConfirmationViewSideEffect.DisplayError(mappedException) }
            return
        }
        if (response.getStatus() == CreditCardStatus.ACTIVE) {
            // A marketing message id of -1 means a plain plans order
            if (order.marketingMessageId == null || order.marketingMessageId != -1) {
                makeMarketingMessageOrder(order)
            } else {
                makePlansOrder(order)
            }
            return
        }
        val registeredCard = creditCardFactory.createCreditCard(response, CreditCardFactory.CardStatusColor.BLUE)
        if (registeredCard != null) {
            setState { copy(loading = false) }
            setEffect { AccountPaymentConfirmationViewSideEffect.CardExpired }
        } else {
            makePlansOrder(order)
        }
    }

    /**
     * Used by both order paths when the result carries no payment redirect URL.
     */
    private fun handleSuccessfulOrder(result: OrderResult, order: Order) {
        setEffect { AccountPaymentConfirmationViewSideEffect.DisplaySuccess(result, order) }
    }

    /**
     * Sends the order, converted by Order.toPlanOrderData, to the marketing repository. Loading is
     * cleared before the result is examined. A null or empty paymentRedirectUrl counts as done. A
     * non-empty one means payment must still happen in the add-card web view, so the result and
     * order go to that effect.
     */
    private suspend fun makeMarketingMessageOrder(order: Order) {
        setState { copy(loading = true) }
        try {
            val result = marketingMessagesRepository.orderMarketingOffer(Order.toPlanOrderData(order))
            setState { copy(loading = false) }
            if (StringUtils.isNullOrEmpty(result.paymentRedirectUrl)) {
                handleSuccessfulOrder(result, order)
            } else {
                setEffect { AccountPaymentConfirmationViewSideEffect.DisplayAddCardWebView(result, order) }
            }
        } catch (e: Exception) {
            (Logger.error(e))
            setState { copy(loading = false) }
            setEffect { AccountPaymentConfirmationViewSideEffect.DisplayError(exceptionMapper.map(e)) }
        }
    }

    /**
     * Same flow as makeMarketingMessageOrder, but the order goes to the plans repository.
     */
    private suspend fun makePlansOrder(order: Order) {
        setState { copy(loading = true) }
        try {
            val result = additionalServiceRepository.orderPlans(Order.toPlanOrderData(order))
            setState { copy(loading = false) }
            if (StringUtils.isNullOrEmpty(result.paymentRedirectUrl)) {
                handleSuccessfulOrder(result, order)
            } else {
                setEffect { AccountPaymentConfirmationViewSideEffect.DisplayAddCardWebView(result, order) }
            }
        } catch (e: Exception) {
            (Logger.error(e))
            setState { copy(loading = false) }
            setEffect { AccountPaymentConfirmationViewSideEffect.DisplayError(exceptionMapper.map(e)) }
        }
    }

    /**
     * selectedPaymentMethod is an integer code that PaymentType.fromValue converts. The order is
     * kept in a field, not in the view state.
     */
    fun onInit(amountToPay: String, selectedItems: List<SelectablePlanItem>, order: Order, selectedPaymentMethod: Int) {
        this.order = order
        setState {
            copy(
                amountToPay = amountToPay,
                selectedPaymentType = PaymentType.fromValue(selectedPaymentMethod),
                selectedItems = selectedItems
            )
        }
    }

    /**
     * Returns the launched Job, so callers can wait on it or cancel it. For ACCOUNT, a
     * marketingMessageId of -1 places a plans order, and any other value, null included, places a
     * marketing offer order.
     */
    fun onOrderClicked(): Job = viewModelScope.launch {
        when (viewState.value.selectedPaymentType) {
            PaymentType.ACCOUNT -> if (order.marketingMessageId == null || order.marketingMessageId != -1) {
                makeMarketingMessageOrder(order)
            } else {
                makePlansOrder(order)
            }
            PaymentType.CARD ->
                handleCardPayment(order)
            else -> {
                Logger.error(Throwable("Payment type is unknown"))
                setEffect { AccountPaymentConfirmationViewSideEffect.DisplayError(Throwable("Payment type is unknown")) }
            }
        }
    }
}
