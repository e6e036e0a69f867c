/*
 * Drives an order preview screen: it holds the chosen plans and extra or upsell plans, works out
 * the amount to pay, and loads the account balance, the extra plans and the card and payment
 * options. The screen calls load once, which seeds the state and then, in a coroutine, updates the
 * amount, loads the balance and extra plans together, and finally loads the payment type. Each
 * user edit goes through setState, then recomputes the amount synchronously, and then reloads the
 * balance in a new coroutine. onPayClicked turns the state into an Order and either emits a
 * payment effect or places the order directly. The mutable fields amount and activeCard are shared
 * between these paths, so the amount must be updated before the balance is compared against it.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.lifecycle.viewModelScope
import app.credentials.MarketingRepository
import app.di.ExceptionMapper
import formatting.PriceFormatter
import logging.Logger
import app.util.StringUtils
import app.util.TariffTableRenderer
import app.util.UiUtils
import cache.CachePolicy
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.SuggestedOfferDomainModel
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.controller.plan.AmountToPay
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.plan.PricePlanPurchaseFeatureUseCase
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.model.AccountBalance
import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel
import lt.telnolor.pildyk_main.model.response.CardResponse
import lt.telnolor.pildyk_main.model.response.PromoAppliedType
import lt.telnolor.pildyk_main.model.types.PaymentType

class OrderPreviewViewModel(
    private val userInformationRepository: UserInformationRepository,
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val marketingMessagesRepository: MarketingRepository,
    private val pricePlanPurchaseFeatureUseCase: PricePlanPurchaseFeatureUseCase,
    val cardRepository: CardRepository,
    val creditCardFactory: CreditCardFactory,
    private val exceptionMapper: ExceptionMapper,
) : BaseViewModel<OrderPreviewViewData, ViewSideEffect>() {

    /**
     * Holds the last card returned by updatePaymentType; renderPromoAmount reads it for the
     * saved-card promo. It stays null until the first payment type load, so until then that promo
     * applies only when both checkboxes are checked.
     */
    private var activeCard: CardResponse? = null
    /**
     * Holds the current total, starting at zero. updateAmount rewrites it, updateBalance compares
     * the balance with it, and onPayClicked formats it into the Order.
     */
    var amount: AmountToPay = AmountToPay(value = BigDecimal.ZERO, text = "")

    /**
     * Each card-deleted event reloads the payment type, bypassing the cache. The try sits inside
     * collect, so one failure is reported without ending the collection.
     */
    init {
        viewModelScope.launch {
            cardRepository.cardDeletedEvent.collect {
                try {
                    updatePaymentType(true)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    override fun setInitialState(): OrderPreviewViewData {
        return OrderPreviewViewData()
    }

    /**
     * Every coroutine failure path in this class ends here: the error is logged and shown through
     * an ErrorEffect.
     */
    fun handleError(throwable: Throwable) {
        Logger.i(throwable)
        setEffect { ErrorEffect(throwable) }
    }

    fun load(selectedPlansList: List<SelectablePlanItem>, previousScreenTag: String) {
        // Runs only while both plan lists are empty, so a repeated call after plans are in state
        // does not wipe the user's additions or removals.
        if (viewState.value.selectablePlanItems.isEmpty() && viewState.value.extraPlans.isEmpty()) {
            // A list with at least one item that is not a SuggestedOfferDomainModel is kept as
            // main plans. An empty list, or one made only of suggested offers, goes through
            // mapToExtraPlans instead.
            if (selectedPlansList.isNotEmpty() && selectedPlansList.any { it !is SuggestedOfferDomainModel }) {
                setState { PlansLoaded(selectedPlansList) }
            } else {
                mapToExtraPlans(selectedPlansList) // from upsell domain model
            }
            updateScreenName(previousScreenTag)

            viewModelScope.launch {
                try {
                    // The amount is set before the balance is loaded, because isBalanceEnough is
                    // computed against it.
                    updateAmount()
                    val updateBalanceJob = async {
                        updateBalance()
                    }
                    val updateExtraPlansJob = async {
                        updateExtraPlans()
                    }
                    // awaitAll rethrows the first failure. In that case the payment type is never
                    // loaded, and the catch below reports the error.
                    awaitAll(updateBalanceJob, updateExtraPlansJob)
                    updatePaymentType(true)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    private fun updateScreenName(previousScreenTag: String) {
        // Maps the tag of the screen the user came from to a tracking string resource. Any unknown
        // tag yields 0.
        val screenName = when (previousScreenTag) {
            "OverviewController" -> R.string.order_preview_offers_from_extra_screen_name_tracker

            "PremadePlanController" -> R.string.order_preview_offers_from_plans_screen_name_tracker

            "CustomPlanController" -> R.string.order_preview_offers_from_custom_plan_screen_name_tracker

            "OtherPlanController" -> R.string.order_preview_plans_from_plan_changer_screen_name_tracker

            "AdditionalServicePreviewController" -> R.string.order_preview_screen_additional_service

            "MarketingMessageOfferPreviewController" -> R.string.order_preview_screen_marketing

            "TordeRiaControllerTag" -> R.string.order_preview_screen_internet_security

            else -> 0

        }

        setState {
            ScreenNameUpdated(
                screenName = screenName
            )

        }

    }

    fun deleteCard() {
        setState { DeleteCardStarted }
        viewModelScope.launch {
            // coroutineScope suspends until DeleteCardTask and any child coroutines it starts have
            // finished.
            coroutineScope {
                DeleteCardTask(this@OrderPreviewViewModel).run()
            }
        }
    }

    // When we don't use extra plans, we got Upsell offers
    @Suppress("UNCHECKED_CAST")
    private fun mapToExtraPlans(selectedPlansList: List<SelectablePlanItem>) {
        // Every item is cast to SuggestedOfferDomainModel to read its price. load only routes here
        // when no item has another type. Fields with no counterpart get empty, false or null
        // values, and a missing display section id falls back to HIDDEN.
        val extraPlansListNew = mutableListOf<ExtraPlansResponse>()

        selectedPlansList.forEach { upsellOffer ->
            extraPlansListNew.add(
                ExtraPlansResponse(
                    id = upsellOffer.id,
                    name = upsellOffer.name,
                    price = (upsellOffer as SuggestedOfferDomainModel).price,
                    priceSuffix = upsellOffer.priceSuffix,
                    tariffsInfoDescription = upsellOffer.tariffsInfoDescription,
                    tariffsInfoList = listOf(),
                    images = listOf(),
                    promoApplied = null,
                    isRecurring = false,
                    periodInDays = upsellOffer.periodInDays,
                    promoLabel = "",
                    smsUnlimited = false,
                    dataUnlimited = false,
                    isSelected = upsellOffer.isSelected,
                    promoPrice = upsellOffer.promoPrice,
                    displaySection = upsellOffer.displaySectionIdOrNull?.let {
                        SectionTypeDomainModel.mapSectionTypeToDomainModel(
                            it
                        )
                    } ?: SectionTypeDomainModel.HIDDEN,
                    extraPlansIds = upsellOffer.extraPlansIds,
                    promoName = null,
                )
            )
        }

        setState { ExtraPlansMapped(extraPlans = extraPlansListNew) }

        // The offers are added one at a time, so each one triggers its own state update, amount
        // recompute and balance load.
        for (extraPlan in extraPlansListNew) {
            addUpsellOffer(extraPlan)
        }
    }

    private fun handleMainPlansAsExtraPlans(extraPlans: List<ExtraPlansResponse>) {
        // Mutates the fetched objects in place before they enter state: any extra plan whose id
        // matches a selected main plan is flagged as already added.
        val selectedPlanIds = viewState.value.selectablePlanItems.map { it.id }.toSet()

        for (extraPlan in extraPlans) {
            if (selectedPlanIds.contains(extraPlan.id)) {
                extraPlan.added = true
            }
        }
    }

    private fun addUpsellOffer(upsellOffer: ExtraPlansResponse) {
        // The same sequence is used by the delete methods: update state first, recompute the
        // amount synchronously, then reload the balance so isBalanceEnough reflects the new total.
        setState { UpsellOfferAdded(extraPlan = upsellOffer) }
        updateAmount()

        viewModelScope.launch {
            try {
                updateBalance()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun deleteExtraPlanOffer(upsellOffer: ExtraPlansResponse) {
        setState { ExtraPlanOfferDeleted(extraPlan = upsellOffer) }
        updateAmount()

        viewModelScope.launch {
            try {
                updateBalance()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun deletePlanOffer(upsellOffer: SelectablePlanItem) {
        // Collects the extra plan ids still linked to the other main plans, so extras that stay in
        // the list can be reset below.
        val offersWithoutCurrentOffer = viewState.value.selectablePlanItems
            .filter { existingOffer -> existingOffer != upsellOffer }
        val offersWithoutCurrentExtraOffer =
            offersWithoutCurrentOffer.flatMap { existingOffer: SelectablePlanItem -> existingOffer.extraPlansIds }

        setState {
            // Drops the plan itself and any ExtraPlansResponse items that it links through
            // extraPlansIds.
            val newPlans = selectablePlanItems.filterNot { model ->
                model == upsellOffer ||
                        (model is ExtraPlansResponse && upsellOffer.extraPlansIds.contains(model.id))
            }

            // For example, removing plan A linked to extra 5 while plan B stays linked to extra 7
            // drops 5, keeps 7 with added cleared, and leaves the rest untouched. An id linked by
            // both plans is dropped, because the first branch wins.
            val newExtraPlans = viewState.value.extraPlans.mapNotNull { model ->
                when {
                    upsellOffer.extraPlansIds.contains(model.id) -> null
                    offersWithoutCurrentExtraOffer.contains(model.id) -> {
                        model.added = false
                        model
                    }

                    else -> model
                }
            }

            this.copy(
                selectablePlanItems = newPlans,
                extraPlans = newExtraPlans
            )
        }
        updateAmount()

        viewModelScope.launch {
            try {
                updateBalance()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onMakeDefaultPaymentCheckboxChecked(checked: Boolean) {
        // The amount is recomputed because the saved-card promo depends on this flag.
        setState {
            val newCheckBoxStatus =
                viewState.value.checkBoxesStatus.copy(isMakeDefaultPaymentChecked = checked)

            this.copy(checkBoxesStatus = newCheckBoxStatus)
        }
        updateAmount()
    }

    fun onSaveCardCheckboxChecked(checked: Boolean) {
        // Saving a card also sets make-default to the same value, so unchecking save clears both
        // flags.
        setState {
            val newCheckBoxStatus =
                viewState.value.checkBoxesStatus.copy(
                    isSaveCardChecked = checked,
                    isMakeDefaultPaymentChecked = checked
                )
            this.copy(checkBoxesStatus = newCheckBoxStatus)
        }
        updateAmount()
    }

    fun onAccountSelected() {
        // The amount is recomputed because promo eligibility depends on the selected payment type.
        setState { AccountSelected }
        updateAmount()
    }

    fun onCardSelected() {
        setState { CardSelected }
        updateAmount()
    }

    fun onAddUpsellOfferClicked(upsellOffer: ExtraPlansResponse) {
        addUpsellOffer(upsellOffer)
    }

    fun onDeleteOfferClicked(plan: SelectablePlanItem) {
        if (plan is ExtraPlansResponse) {
            deleteExtraPlanOffer(plan)
        } else {
            deletePlanOffer(plan)
        }
    }

    fun onPayClicked(screenNumber: Int) {
        // An empty order only raises a warning effect, and no Order is built.
        if (viewState.value.selectablePlanItems.isEmpty()) {
            setEffect { EmptyPlansWarning }

        } else {
            // screenNumber becomes the marketing message id. The value -1 later selects a plans
            // order rather than a marketing order.
            val order = Order.from(
                marketingMessageId = screenNumber,
                selectedItems = viewState.value.selectablePlanItems,
                selectedPaymentMethod = viewState.value.selectedPaymentType.value,
                changePaymentMethod = viewState.value.checkBoxesStatus.isMakeDefaultPaymentChecked,
                saveCard = viewState.value.checkBoxesStatus.isSaveCardChecked,
                amount = UiUtils.formatAmountOrEmpty(amount.value)
            )

            viewModelScope.launch {
                // A card payment is handed to the screen through an effect. Account payments
                // branch further below, and any other type, such as UNKNOWN, does nothing.
                if (viewState.value.selectedPaymentType == PaymentType.CARD) {

                    setEffect { ShowCardPayment(this@OrderPreviewViewModel, order) }

                } else if (viewState.value.selectedPaymentType == PaymentType.ACCOUNT) {

                    // This flag holds the negation of isPaymentsUsingCardDisabled, set in
                    // updatePaymentType. When card payments are disabled the order is placed at
                    // once, with no balance check.
                    if (viewState.value.isPaymentSelectionEnabled) {

                        // Uses the result of the last updateBalance call, which runs after each
                        // plan change but not after a checkbox or payment type change.
                        if (viewState.value.isBalanceEnough) {

                            setEffect { ShowAccountPayment(this@OrderPreviewViewModel, order) }

                        } else {
                            setEffect { InsufficientBalance }
                        }

                    } else {

                        // For example, a screenNumber of -1 orders plans through
                        // additionalServiceRepository, and any other value orders through
                        // marketingMessagesRepository.
                        if (order.marketingMessageId != null && order.marketingMessageId == -1)
                            makePlansOrder(order)
                        else
                            makeMarketingMessageOrder(order)
                    }
                }
            }
        }
    }


    private suspend fun makePlansOrder(order: Order) {
        // The Started, Completed and Failed states bracket the request. The exception is passed
        // through exceptionMapper before it is reported.
        setState { PlansOrderStarted }

        try {
            val planOrderData = Order.toPlanOrderData(order)
            val orderResult = additionalServiceRepository.orderPlans(planOrderData)
            setState { PlansOrderCompleted }

            // A non-blank redirect URL means payment continues elsewhere, so a redirect effect is
            // emitted instead of the result effect.
            if (!StringUtils.isBlank(orderResult.paymentRedirectUrl)) {
                setEffect { PlansRedirect(orderResult, order) }
            } else {
                setEffect { PlansOrderResult(orderResult, order) }
            }
        } catch (e: Exception) {
            setState { PlansOrderFailed }
            val mappedError = exceptionMapper.map(e)
            handleError(mappedError)
        }
    }


    private suspend fun makeMarketingMessageOrder(order: Order) {
        // Mirrors makePlansOrder but sends the order to the marketing repository, with its own
        // states and effects.
        setState { MarketingOrderStarted }

        try {
            val planOrderData = Order.toPlanOrderData(order)
            val orderResult = marketingMessagesRepository.orderMarketingOffer(planOrderData)
            setState { MarketingOrderCompleted }

            if (!StringUtils.isBlank(orderResult.paymentRedirectUrl)) {
                setEffect { MarketingRedirect(orderResult, order) }
            } else {
                setEffect { MarketingOrderResult(orderResult, order) }
            }
        } catch (e: Exception) {
            setState { MarketingOrderFailed }
            val mappedError = exceptionMapper.map(e)

            handleError(mappedError)
        }
    }

    /**
     * It's a function for updating the Amount. It depends on payment, what is based on checkbox
     */
    fun updateAmount() {
        // Only the first promo type found among the items is used, and it decides the pricing of
        // the whole order.
        val promoAppliedType = findPromoAppliedTypeInOrder()

        if (promoAppliedType != null) {
            renderPromoAmount(
                promoAppliedType,
                saveCardChecked = viewState.value.checkBoxesStatus.isSaveCardChecked,
                makeDefaultPaymentChecked = viewState.value.checkBoxesStatus.isMakeDefaultPaymentChecked
            )
        } else {
            renderAmountWithoutPromo()
        }
    }

    /**
     * It's a function for updating balance
     */
    suspend fun updateBalance() {
        setState { BalanceLoading }

        // A balance up to five minutes old is accepted from the cache.
        val cachePolicy = CachePolicy.forMinutes(5)

        val accountInfo: AccountBalance = userInformationRepository.getAccountInfoSuspended(cachePolicy)

        // For example, a balance of 10.00 against an amount of 12.50 gives false, which later
        // leads onPayClicked to InsufficientBalance.
        val isBalanceEnough = accountInfo.balance >= amount.value

        val balanceText = PriceFormatter.format(accountInfo.balance)

        setState { BalanceLoaded(balanceText = balanceText, isBalanceEnough = isBalanceEnough) }
    }

    suspend fun updateExtraPlans() {
        setState { ExtraPlansLoading }

        // Extra plans are requested for the ids of the current main plans, so this must run after
        // load has put the main plans into state.
        val planIds = viewState.value.selectablePlanItems.map { it.id }

        val extraPlans = additionalServiceRepository.getExtraPlans(planIds)

        handleMainPlansAsExtraPlans(extraPlans)

        setState { ExtraPlansLoaded(extraPlans) }
    }

    /**
     * Returns the promo type of the first order item that has one.
     */
    private fun findPromoAppliedTypeInOrder(): PromoAppliedType? =
        viewState.value.selectablePlanItems.firstNotNullOfOrNull { it.promoApplied }

    suspend fun updatePaymentType(isForce: Boolean) {
        setState { PaymentTypeLoading }

        // load must finish before the feature flag is read.
        pricePlanPurchaseFeatureUseCase.load()
        val isPaymentSelectionEnabled =
            pricePlanPurchaseFeatureUseCase.isPaymentsUsingCardDisabled()

        val cachePolicy = getCachePolicy(isForce)

        // Forced calls, from load and card deletion, go to the source. Otherwise the cached card
        // details are used for up to five minutes.
        val card = cardRepository.getCardDetails(cachePolicy).also { creditCard ->
            activeCard = creditCard
        }
        val creditCard =
            creditCardFactory.createCreditCard(card, CreditCardFactory.CardStatusColor.BLUE)

        // The state flag is the inverse of the use case result, so it is true when card payments
        // are not disabled.
        val isPaymentSelectionVisible = !isPaymentSelectionEnabled
        val isFreePlan = isFreePlan()
        val hasCard = creditCard != null
        val isCardActive = creditCard?.isActive ?: false
        // With no card, hasCard and isCardActive are false and the type is UNKNOWN, and the
        // checkboxes are set up from those values.
        val cardType: PaymentType = creditCard?.defaultPaymentType ?: PaymentType.UNKNOWN
        val checkBoxesStatus = OrderUtils.setupCheckBoxes(
            cardType,
            isCardActive,
            hasCard
        )

        setState {
            PaymentTypeUpdated(
                isFreePlan = isFreePlan,
                isPaymentSelectionEnabled = isPaymentSelectionVisible,
                creditCard = creditCard,
                checkBoxesStatus = checkBoxesStatus
            )
        }
    }

    /**
     * A non-empty order is free when its total price is zero or it contains the standard tariff.
     */
    private fun isFreePlan(): Boolean {
        val selectablePlanItems = viewState.value.selectablePlanItems
        // compareTo ignores scale, so a total of 0.00 also counts as zero.
        val isPriceZero = selectablePlanItems.fold(BigDecimal.ZERO) { price, plan ->
            price.add(plan.price)
        }.compareTo(BigDecimal.ZERO) == 0

        val hasStandardTariff = selectablePlanItems.any { it.id == STANDARD_TARIFF_ID }

        // An empty list would sum to zero, so this check must come first to keep an empty order
        // from counting as free.
        if (selectablePlanItems.isEmpty()) return false
        // For example, items priced 0 and 0.00 are free, and so is an order that contains id 1
        // priced at 3.00.
        if (isPriceZero || hasStandardTariff) return true

        return false
    }

    /**
     * Function in order to use fromSource
     */
    private fun getCachePolicy(isForce: Boolean): CachePolicy =
        if (isForce) CachePolicy.FromSource() else CachePolicy.forMinutes(5)


    private fun renderAmountWithoutPromo() {
        // This path sums with usePromo set to true, and the promo text is cleared.
        val regularTotalAmount = TariffTableRenderer.sumPrices(
            selectedItems = viewState.value.selectablePlanItems,
            usePromo = true
        )
        amount = AmountToPay(
            value = regularTotalAmount,
            text = PriceFormatter.format(regularTotalAmount)
        )

        setState { copy(amountToPay = amount.text, amountToPayPromo = "") }
    }

    /**
     * Shows the promo amount when the promo applies to the selected payment type, otherwise the regular amount.
     */
    private fun renderPromoAmount(
        promoAppliedType: PromoAppliedType,
        saveCardChecked: Boolean,
        makeDefaultPaymentChecked: Boolean
    ) {
        val selectablePlanItems = viewState.value.selectablePlanItems
        val selectedPaymentType = viewState.value.selectedPaymentType

        // For example, with SAVED_CREDIT_CARD, CARD selected and an active card whose default is
        // ACCOUNT, the promo applies only when both save and make-default are checked. Any promo
        // type not listed never applies.
        val isPromoType = when (promoAppliedType) {
            PromoAppliedType.BALANCE -> selectedPaymentType == PaymentType.ACCOUNT
            PromoAppliedType.CREDIT_CARD -> selectedPaymentType == PaymentType.CARD
            PromoAppliedType.SAVED_CREDIT_CARD -> selectedPaymentType == PaymentType.CARD && (activeCard?.getDefaultPaymentType() == PaymentType.CARD || saveCardChecked && makeDefaultPaymentChecked)
            PromoAppliedType.ALL -> true
            else -> false
        }

        if (isPromoType) {
            // The promo total becomes the payable amount, while the regular total is formatted
            // separately so the state can carry both.
            val promoTotalAmount =
                TariffTableRenderer.sumPricesByPromoType(selectablePlanItems, promoAppliedType)
            val regularTotalAmount = TariffTableRenderer.sumPrices(
                selectedItems = selectablePlanItems,
                usePromo = false
            )
            amount = AmountToPay(
                value = promoTotalAmount,
                text = PriceFormatter.format(promoTotalAmount)
            )

            val regularPrice = UiUtils.formatAmountOrEmpty(regularTotalAmount)
            setState { PromoAmountRendered(regularAmount = regularPrice, orderPreviewViewModel = this@OrderPreviewViewModel) }
        } else {
            // When the promo does not match the payment type, the regular prices are summed
            // without the promo.
            val regularTotalAmount = TariffTableRenderer.sumPrices(
                selectedItems = selectablePlanItems,
                usePromo = false
            )

            amount = AmountToPay(
                value = regularTotalAmount,
                text = PriceFormatter.format(regularTotalAmount)
            )
            setState { copy(amountToPay = amount.text, amountToPayPromo = "") }
        }
    }

    companion object {
        /**
         * The plan id that makes isFreePlan treat an order as free whatever its price.
         */
        private const val STANDARD_TARIFF_ID = 1
    }
}
