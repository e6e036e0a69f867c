/*
 * Backs an order preview screen: it keeps the chosen plans in view state, fetches extra plans, the
 * saved payment card and the account balance, works out the amount to pay with or without a promo,
 * and places the order. load runs the fetch and compute steps in a fixed order inside one
 * coroutine, because later steps read what earlier ones wrote. The shared values are viewState,
 * the cached activeCard and the last computed amount. User actions then re-run only the steps they
 * affect. Ordering goes through handlePaymentCard when card payment is selected, and ends in a
 * redirect, completion or error effect.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope

import java.math.BigDecimal

import cache.CachePolicy
import formatting.PriceFormatter

import timber.log.Timber

import kotlinx.coroutines.launch

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseFlowViewModel
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentSelectionManager
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.controller.plan.AmountToPay
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.plan.PricePlanPurchaseFeatureUseCase
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.model.response.CardResponse
import lt.telnolor.pildyk_main.model.response.PromoAppliedType
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType

import app.credentials.MarketingRepository

import zi.calculateAmount
import zi.isNotNullOrBlank
import zi.DecimalTexts as t0_2
import zi.toPlanIds

class OrderPreviewViewModelV2(
    private val userInformationRepository: UserInformationRepository,
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val marketingMessagesRepository: MarketingRepository,
    private val pricePlanPurchaseFeatureUseCase: PricePlanPurchaseFeatureUseCase,
    private val cardRepository: CardRepository,
    private val paymentSelectionManager: PaymentSelectionManager,
    private val creditCardFactory: CreditCardFactory
) : BaseFlowViewModel<ViewData, ViewSideEffect>() {

    companion object {
        /**
         * A plan with this id makes isFreePlan true whatever the prices in the order are.
         */
        private const val STANDARD_TARIFF_ID = 1
    }

    /**
     * Last computed total. updateBalance compares the balance against amount.value, and the order
     * sends amount.text. Before the first updateAmount it is zero with empty text, so any balance
     * of zero or more counts as enough.
     */
    private var amount = AmountToPay(BigDecimal.ZERO, "")
    /**
     * Card fetched by the latest updatePaymentType. updatePromoContainer, isCardDefaultPayment and
     * onPaymentMethodConfirmed read it. handlePaymentCard fetches its own copy and leaves this one
     * unchanged.
     */
    private var activeCard: CardResponse? = null

    init {

        // Whenever the card repository reports a deleted card, the payment type, promo banner and
        // balance are refreshed. updatePaymentType(false) may use a card cached for up to five
        // minutes. The amount is not recomputed here.
        viewModelScope.launch {
            cardRepository.cardDeletedEvent.collect {
                try {
                    updatePaymentType(false)
                    updatePromoContainer()
                    updateBalance()
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    override fun setInitialState() = ViewData()

    /**
     * Stores the plans first because every later step reads them from viewState. The coroutine
     * order matters: payment type comes before amount, since renderPromoAmount reads
     * selectedPaymentType and activeCard. Amount comes before balance, since the balance check
     * uses amount.value. Any exception stops the remaining steps, so loading is not reset to
     * false.
     */
    fun load(selectedPlansList: List<SelectablePlanItem>, previousScreenTag: String, withSubscriptionChecked: Boolean, isGratitudePaymentChecked: Boolean, reloadExtraPlans: Boolean) {
        updateScreenName(previousScreenTag)

        setState {
            copy(selectablePlanItems = selectedPlansList)
        }

        viewModelScope.launch {
            try {
                setState { copy(loading = true) }
                updateExtraPlans()
                updatePaymentType(reloadExtraPlans)
                updateAmount(withSubscriptionChecked, isGratitudePaymentChecked)
                updateBalance()
                updatePromoContainer()
                setState { copy(loading = false) }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun updateScreenName(previousScreenTag: String) {
        // Maps the caller's tag to a title resource. Any other tag, including an empty one, gives
        // 0.
        val resId = when (previousScreenTag) {
            "TordeRiaControllerTag" -> R.string.LblTordeRiaScreenTitle
            "PremadePlanController" -> R.string.LblPremadePlanSets
            "MarketingMessageOfferPreviewController" -> R.string.LblSpecialOffer
            "AdditionalServicePreviewController" -> R.string.LblAdditionalServices
            "OtherPlanController" -> R.string.LblOtherPlans
            "CustomPlanController" -> R.string.LblCreatePlanSet
            else -> 0
        }

        setState {
            copy(screenNameResId = resId)
        }
    }

    private suspend fun updateExtraPlans() {
        // Extra plans are requested for the ids of the plans currently in state, so load must set
        // selectablePlanItems before this runs.
        val extraPlans = additionalServiceRepository.getExtraPlans(viewState.value.selectablePlanItems.toPlanIds())

        setState {
            copy(extraPlans = extraPlans)
        }
    }

    /**
     * When ignoreCache is true the card is read from the source, otherwise from a cache of up to
     * five minutes. The selected type is forced to ACCOUNT for free plans or when card payments
     * are disabled, and is CARD otherwise. For example, a paid order with card payments enabled
     * starts on CARD and shows an enabled selection.
     */
    private suspend fun updatePaymentType(ignoreCache: Boolean) {
        pricePlanPurchaseFeatureUseCase.load()
        val isPaymentsUsingCardDisabled = pricePlanPurchaseFeatureUseCase.isPaymentsUsingCardDisabled()
        val cachePolicy = getCachePolicy(ignoreCache)
        val activeCard = cardRepository.getCardDetails(cachePolicy)
        this.activeCard = activeCard

        val creditCard = creditCardFactory.createCreditCard(activeCard, CreditCardFactory.CardStatusColor.BLUE)
        val paymentCardLoaded = creditCard != null
        val paymentCardActive = creditCard?.isActive ?: false
        // The card number defaults to an empty string when the response has none.
        val last4Card = activeCard.number.orEmpty()

        val isFreePlan = isFreePlan()
        val isCardCheckBoxVisible = !isFreePlan && !isPaymentsUsingCardDisabled
        val isPaymentCheckBoxVisible = !isFreePlan
        val defaultPaymentType = activeCard.defaultPaymentType
        val selectedPaymentType = if (isFreePlan || isPaymentsUsingCardDisabled) PaymentType.ACCOUNT else PaymentType.CARD

        setState {
            copy(
                defaultPaymentType = defaultPaymentType,
                selectedPaymentType = selectedPaymentType,
                enabledPaymentSelection = isCardCheckBoxVisible,
                visiblePaymentSelection = isPaymentCheckBoxVisible,
                cardNumber = last4Card,
                orderCheckboxState = paymentSelectionManager.findOrderCheckboxState(defaultPaymentType, selectedPaymentType, paymentCardLoaded, paymentCardActive, isFreePlan)
            )
        }
    }

    /**
     * An order is free if any item has the standard tariff id, or if the list is non-empty and the
     * prices sum to zero. compareTo is used so that a sum of 0.00 still matches ZERO despite its
     * scale, while equals would fail. For example, prices 0 and 0.00 sum to 0.00 and give true. An
     * empty list gives false.
     */
    private fun isFreePlan(): Boolean {
        val sum = viewState.value.selectablePlanItems.fold(BigDecimal.ZERO) { acc, selectableItem -> acc.add(selectableItem.price) }
        return viewState.value.selectablePlanItems.any { it.id == STANDARD_TARIFF_ID } || (viewState.value.selectablePlanItems.isNotEmpty() && sum.compareTo(
            BigDecimal.ZERO
        ) == 0)
    }

    /**
     * A fresh object is built on each call. The five-minute window matches the one used for the
     * account info in updateBalance.
     */
    private fun getCachePolicy(ignoreCache: Boolean) = if (ignoreCache) {
        CachePolicy.FromSource()
    } else {
        CachePolicy.forMinutes(5L)
    }

    private suspend fun updateBalance() {
        val accountInfo = userInformationRepository.getAccountInfoSuspended(CachePolicy.forMinutes(5L))
        // The balance is enough when it is equal to or greater than the amount. For example, a
        // balance of 10.00 against an amount of 10 gives true.
        val hasSufficientBalance = accountInfo.balance.compareTo(amount.value) >= 0
        val balance = PriceFormatter.format(accountInfo.balance)

        setState {
            copy(remainingAccountBalance = balance, isBalanceEnough = hasSufficientBalance)
        }
    }

    /**
     * Both flags only affect the SAVED_CREDIT_CARD case in renderPromoAmount.
     */
    private fun updateAmount(addPromo: Boolean, isItemAdded: Boolean) {
        val promoAppliedType = findPromoAppliedTypeInOrder()
        if (promoAppliedType != null) {
            renderPromoAmount(promoAppliedType, addPromo, isItemAdded)
        } else {
            renderAmountWithoutPromo()
        }
    }

    /**
     * A promo price applies only when the promo type fits the selected payment type. BALANCE needs
     * ACCOUNT, CREDIT_CARD needs CARD, and SAVED_CREDIT_CARD needs CARD plus either the card being
     * the default payment or both flags true. ALL applies always. When a promo applies, amount
     * holds the promo total, amountToPay shows the full total and amountToPayPromo shows the
     * promo. For example, a BALANCE promo while CARD is selected falls to the else branch, so no
     * promo is shown.
     */
    private fun renderPromoAmount(promoAppliedType: PromoAppliedType, addPromo: Boolean, isItemAdded: Boolean) {
        val selectablePlanItems = viewState.value.selectablePlanItems
        val paymentType = viewState.value.selectedPaymentType
        when {
            promoAppliedType == PromoAppliedType.BALANCE && paymentType == PaymentType.ACCOUNT -> {
                val promoAmount = selectablePlanItems.calculateAmount(promoAppliedType)
                val amountText = selectablePlanItems.calculateAmount(false)
                amount = AmountToPay(promoAmount, t0_2.formatDecimalValueString(promoAmount))
                val fullAmountText = t0_2.formatDecimalValueString(amountText)
                setState {
                    copy(amountToPay = fullAmountText, amountToPayPromo = amount.text)
                }
            }
            promoAppliedType == PromoAppliedType.CREDIT_CARD && paymentType == PaymentType.CARD -> {
                val promoAmount = selectablePlanItems.calculateAmount(promoAppliedType)
                val amountText = selectablePlanItems.calculateAmount(false)
                amount = AmountToPay(promoAmount, t0_2.formatDecimalValueString(promoAmount))
                val fullAmountText = t0_2.formatDecimalValueString(amountText)
                setState {
                    copy(amountToPay = fullAmountText, amountToPayPromo = amount.text)
                }
            }
            // Both addPromo and isItemAdded must be true for the flag route. One true flag is not
            // enough unless the card is already the default payment.
            promoAppliedType == PromoAppliedType.SAVED_CREDIT_CARD && paymentType == PaymentType.CARD && (isCardDefaultPayment() || (addPromo && isItemAdded)) -> {
                val promoAmount = selectablePlanItems.calculateAmount(promoAppliedType)
                val amountText = selectablePlanItems.calculateAmount(false)
                amount = AmountToPay(promoAmount, t0_2.formatDecimalValueString(promoAmount))
                val fullAmountText = t0_2.formatDecimalValueString(amountText)
                setState {
                    copy(amountToPay = fullAmountText, amountToPayPromo = amount.text)
                }
            }
            promoAppliedType == PromoAppliedType.ALL -> {
                val promoAmount = selectablePlanItems.calculateAmount(promoAppliedType)
                val amountText = selectablePlanItems.calculateAmount(false)
                amount = AmountToPay(promoAmount, t0_2.formatDecimalValueString(promoAmount))
                val fullAmountText = t0_2.formatDecimalValueString(amountText)
                setState {
                    copy(amountToPay = fullAmountText, amountToPayPromo = amount.text)
                }
            }
            else -> {
                // No promo applies, so amount becomes the full total and the promo text is
                // cleared.
                val promoAmount = selectablePlanItems.calculateAmount(false)
                amount = AmountToPay(promoAmount, t0_2.formatDecimalValueString(promoAmount))
                setState {
                    copy(amountToPay = amount.text, amountToPayPromo = "")
                }
            }
        }
    }

    /**
     * False when no card has been loaded yet, since the null-safe comparison then yields null.
     */
    private fun isCardDefaultPayment() = activeCard?.defaultPaymentType == PaymentType.CARD

    private fun renderAmountWithoutPromo() {
        // This path passes true to calculateAmount, while the promo branches pass false for the
        // full total.
        val amountWithoutPromo = viewState.value.selectablePlanItems.calculateAmount(true)
        amount = AmountToPay(amountWithoutPromo, t0_2.formatDecimalValueString(amountWithoutPromo))
        setState {
            copy(amountToPay = amount.text, amountToPayPromo = "")
        }
    }

    /**
     * Takes the promo of the first item that has one, in list order. Promos on later items are
     * ignored here.
     */
    private fun findPromoAppliedTypeInOrder() = viewState.value.selectablePlanItems.mapNotNull { it.promoApplied }.firstOrNull()

    /**
     * Builds the card banner from activeCard and the current payment type, so it must run after
     * updatePaymentType. A missing card or status counts as neither active nor inactive. The
     * checkbox is hidden when the card is already the default payment, the order is free, card
     * payments are disabled or the card is inactive or disabled. The panel text checks
     * SAVED_CREDIT_CARD before CREDIT_CARD, and each has a with-card and without-card variant.
     */
    private fun updatePromoContainer() {
        val creditCard = activeCard
        val isCreditCardActive = creditCard?.status == CreditCardStatus.ACTIVE
        val isCreditCardInactive = creditCard?.status?.isInactiveOrDisabled() ?: false
        val isPaymentsUsingCardDisabled = pricePlanPurchaseFeatureUseCase.isPaymentsUsingCardDisabled()
        val selectedPaymentType = viewState.value.selectedPaymentType
        val creditCardIsDefaultPayment = creditCard?.defaultPaymentType == PaymentType.CARD
        val isPayWithCardCheckboxVisible = !creditCardIsDefaultPayment && !isFreePlan() && !isPaymentsUsingCardDisabled && !isCreditCardInactive
        val orderHasPromo = isOrderHasPromoOf(arrayOf(PromoAppliedType.SAVED_CREDIT_CARD, PromoAppliedType.CREDIT_CARD))
        @StringRes val panelTitle = if (orderHasPromo) R.string.LblCardBannerPromoTitle else R.string.LblCardBannerTitle
        @StringRes val panelText = when {
            isOrderHasPromoOf(arrayOf(PromoAppliedType.SAVED_CREDIT_CARD)) -> if (isCreditCardActive) R.string.LblCardBannerSavePromoMessageWithCard else R.string.LblCardBannerSavePromoMessageWithoutCard
            isOrderHasPromoOf(arrayOf(PromoAppliedType.CREDIT_CARD)) -> if (isCreditCardActive) R.string.LblCardBannerPromoMessageWithCard else R.string.LblCardBannerPromoMessageWithoutCard
            else -> if (isCreditCardActive) R.string.LblCardBannerMessageWithCard else R.string.LblCardBannerMessageWithoutCard
        }
        @StringRes val checkboxTitle = R.string.LblCardBannerPromoCheckboxNotice
        // The checkbox starts checked only for a saved-card promo while CARD is selected.
        val payWithCardCheckboxInitialValue = isOrderHasPromoOf(arrayOf(PromoAppliedType.SAVED_CREDIT_CARD)) && selectedPaymentType == PaymentType.CARD
        val promoViewData = PromoViewData(
            isPayWithCardCheckboxVisible,
            panelTitle,
            panelText,
            checkboxTitle,
            payWithCardCheckboxInitialValue,
        )

        setState {
            copy(promo = promoViewData)
        }
    }

    /**
     * True if any item carries any of the given promo types. Unlike findPromoAppliedTypeInOrder,
     * this checks every item, not just the first one with a promo.
     */
    private fun isOrderHasPromoOf(types: Array<PromoAppliedType>) = viewState.value.selectablePlanItems.any { item ->
        types.any { item.promoApplied == it }
    }

    /**
     * The card is read with UseCache, so its status may come from the cache. If the read fails,
     * the error is reported and no order is placed.
     */
    private suspend fun handlePaymentCard(order: Order, paymentFlow: Int) {
        setState {
            copy(loading = true)
        }
        val paymentCard = try {
            cardRepository.getCardDetails(CachePolicy.UseCache())
        } catch (e: Exception) {
            handleError(e)
            return
        }
        if (paymentCard.status == CreditCardStatus.ACTIVE) {
            // A flow of -1 orders the selected plans, any other value orders a marketing message offer
            if (paymentFlow == -1) {
                makePlansOrder(order)
            } else {
                makeMarketingMessageOrder(order)
            }
        } else {
            // A card the factory can represent but that is not active stops the order and shows
            // the card error. If the factory returns null, the order goes ahead as if no card
            // check applied.
            val creditCard = creditCardFactory.createCreditCard(paymentCard, CreditCardFactory.CardStatusColor.BLUE)
            if (creditCard != null) {
                setState {
                    copy(loading = false)
                }
                setEffect {
                    PaymentCardErrorEffect
                }
            } else if (paymentFlow == -1) {
                makePlansOrder(order)
            } else {
                makeMarketingMessageOrder(order)
            }
        }
    }

    /**
     * The order captures the plans, payment type and amount.text at press time, before the
     * coroutine starts. Only CARD payments go through the card status check.
     */
    fun onServiceOrderPressed(paymentFlow: Int, addPromo: Boolean, isItemAdded: Boolean) {
        val selectablePlanItems = viewState.value.selectablePlanItems
        val selectedPaymentType = viewState.value.selectedPaymentType
        val order = Order.from(paymentFlow, selectablePlanItems, selectedPaymentType.value, addPromo, isItemAdded, amount.text)
        viewModelScope.launch {
            if (selectedPaymentType == PaymentType.CARD) {
                handlePaymentCard(order, paymentFlow)
            } else if (paymentFlow == -1) {
                makePlansOrder(order)
            } else {
                makeMarketingMessageOrder(order)
            }
        }
    }

    /**
     * The new payment type is stored first because updatePromoContainer and updateAmount read it
     * from state. updateAmount runs synchronously before the balance coroutine, so the balance is
     * compared against the new amount.
     */
    fun onPaymentMethodConfirmed(selectedPaymentType: PaymentType, addPromo: Boolean, isItemAdded: Boolean) {
        setState {
            copy(selectedPaymentType = selectedPaymentType)
        }
        updatePromoContainer()
        updateAmount(addPromo, isItemAdded)

        // An exception thrown inside updateBalance is caught and logged within the coroutine.
        viewModelScope.launch {
            try {
                updateBalance()
            } catch (e: Exception) {
                Timber.w(e)
            }
        }

        // Relies on activeCard having been set by updatePaymentType during load. The `!!` throws
        // if this is called before that.
        val creditCard = activeCard!!
        val creditCardDto = creditCardFactory.createCreditCard(creditCard, CreditCardFactory.CardStatusColor.BLUE)
        val paymentCardLoaded = creditCardDto != null
        val paymentCardActive = creditCardDto?.isActive ?: false
        val isFreePlan = isFreePlan()
        setState {
            // defaultPaymentType here is read from the current state inside the copy lambda, as
            // updatePaymentType stored it.
            val orderCheckboxState = paymentSelectionManager.findOrderCheckboxState(defaultPaymentType, selectedPaymentType, paymentCardLoaded, paymentCardActive, isFreePlan)
            copy(
                orderCheckboxState = orderCheckboxState
            )
        }
    }

    /**
     * Only the amount is recomputed. The promo banner and balance are left as they are.
     */
    fun onPaymentCheckedChanged(addPromo: Boolean, isItemAdded: Boolean) {
        updateAmount(addPromo, isItemAdded)
    }

    fun addPlanToOrderList(extraPlansResponse: ExtraPlansResponse, addPromo: Boolean, isItemAdded: Boolean) {
        setState {
            // The plus operator appends, so adding the same plan twice puts it in the list twice.
            copy(selectablePlanItems = selectablePlanItems + extraPlansResponse)
        }
        // The amount is recomputed synchronously before the balance refresh, so the refresh
        // compares against the new total.
        updateAmount(addPromo, isItemAdded)

        viewModelScope.launch {
            try {
                updateBalance()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun removePlanFromOrderList(extraPlansResponse: ExtraPlansResponse, addPromo: Boolean, isItemAdded: Boolean) {
        setState {
            // The minus operator removes only the first element equal to the given one.
            copy(selectablePlanItems = selectablePlanItems - extraPlansResponse)
        }
        updateAmount(addPromo, isItemAdded)

        viewModelScope.launch {
            try {
                updateBalance()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private suspend fun makePlansOrder(order: Order) {
        setState {
            copy(loading = true)
        }
        try {
            // The same conversion is used for marketing orders. Only the repository call differs.
            val orderData = Order.toPlanOrderData(order)
            val orderResponse = additionalServiceRepository.orderPlans(orderData)
            setState {
                copy(loading = false)
            }

            // A non-blank redirect URL means payment must continue elsewhere, so the redirect
            // effect is sent. Otherwise the order counts as completed.
            if (orderResponse.paymentRedirectUrl.isNotNullOrBlank()) {
                setEffect {
                    PlansOrderRedirectEffect(orderResponse, order)
                }
            } else {
                setEffect {
                    PlansOrderCompletedEffect(orderResponse, order)
                }
            }
        } catch (e: Exception) {
            // On failure, loading stays as it was set at the start of this method.
            handleError(e)
        }
    }

    private suspend fun makeMarketingMessageOrder(order: Order) {
        setState {
            copy(loading = true)
        }
        try {
            val orderData = Order.toPlanOrderData(order)
            // Marketing offers go through the marketing repository, but the effects follow the
            // same redirect-or-complete rule as plan orders.
            val orderResponse = marketingMessagesRepository.orderMarketingOffer(orderData)
            setState {
                copy(loading = false)
            }
            if (orderResponse.paymentRedirectUrl.isNotNullOrBlank()) {
                setEffect {
                    MarketingOrderRedirectEffect(orderResponse, order)
                }
            } else {
                setEffect {
                    MarketingOrderCompletedEffect(orderResponse, order)
                }
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Every failure path in this class ends here, except the balance refresh after a payment
     * method change, which only logs. The error is logged as a warning and then sent to the view
     * as an effect.
     */
    private fun handleError(e: Throwable) {
        Timber.w(e)
        setEffect {
            HandleErrorEffect(e)()
        }
    }
}
