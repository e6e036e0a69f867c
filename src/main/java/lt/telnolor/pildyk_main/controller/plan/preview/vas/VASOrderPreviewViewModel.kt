/*
 * Drives a preview screen where a VAS is ordered, resumed or cancelled. load fills the view state
 * from the passed VASViewData, the account balance and the stored card details. Other callbacks
 * track the chosen payment type and the save/default checkboxes. Ordering goes through startOrder,
 * which checks card status or balance before finishOrder calls the repository and emits a side
 * effect. loading is raised before each network step and cleared at its end or in handleError.
 * load must run before the parameterless onOrderVAS, onResumeVAS or the default-argument
 * onCancelVAS, since those read the lateinit vasViewData.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.credentials.VasRepository
import app.di.ExceptionMapper
import app.di.NetworkHandler
import formatting.PriceFormatter
import logging.Logger
import cache.CachePolicy
import torderia.VASFormatter
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.controller.overview.services.VASViewData
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.plan.PricePlanPurchaseFeatureUseCase
import lt.telnolor.pildyk_main.controller.plan.preview.OrderUtils
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewViewSideEffect.*
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.model.VASData
import lt.telnolor.pildyk_main.model.response.CardResponse
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType

/**
 * Screen state is changed only through setState copies of VASOrderPreviewViewData, and one-off
 * events are sent through setEffect.
 */
class VASOrderPreviewViewModel(
    private val userInformationRepository: UserInformationRepository,
    private val pricePlanPurchaseFeatureUseCase: PricePlanPurchaseFeatureUseCase,
    private val vasRepository: VasRepository,
    internal val cardRepository: CardRepository,
    internal val creditCardFactory: CreditCardFactory,
    private val dateFormatter: DateFormatter,
    private val resources: Resources,
    private val networkHandler: NetworkHandler,
    private val exceptionMapper: ExceptionMapper
) : BaseViewModel<
        VASOrderPreviewViewData,
        VASOrderPreviewViewSideEffect
        >() {

    override fun setInitialState(): VASOrderPreviewViewData = VASOrderPreviewViewData()

    // Holds the card details last fetched by updatePaymentType; startOrder looks the card up again
    // into its own local variable instead of reading this field.
    private var activeCard: CardResponse? = null

    // Assigned by load; reading it before load has run throws
    // UninitializedPropertyAccessException.
    private lateinit var vasViewData: VASViewData

    fun deleteCard() {
        // loading is raised here but not cleared in this method; clearing it is left to
        // DeleteCardCoroutine or handleError.
        setState { copy(loading = true) }
        viewModelScope.launch {
            coroutineScope(DeleteCardCoroutine(this@VASOrderPreviewViewModel))
        }
    }

    // A refresh always reads from the source, while otherwise a cached value up to five minutes
    // old may be returned.
    private fun getCachePolicy(refresh: Boolean) =
        if (refresh) CachePolicy.FromSource() else CachePolicy.forMinutes(5L)

    fun load(context: Context, vasViewData: VASViewData, previousScreenTag: String, refresh: Boolean) {
        this.vasViewData = vasViewData
        // This collector runs for the lifetime of viewModelScope, and each call to load starts
        // another one.
        viewModelScope.launch {
            cardRepository.cardDeletedEvent.collect {
                // Only reacts while a card is selected: it reloads card data with a forced refresh
                // and then switches the selection to account. A failed reload is reported, but the
                // switch to account still happens.
                if (viewState.value.selectedPaymentType == PaymentType.CARD) {
                    try {
                        updatePaymentType(vasViewData, true)
                    } catch (ex: Exception) {
                        handleError(ex)
                    }
                    onAccountSelected()
                }
            }
        }
        // Steps run one after another in this order, so an exception in any step skips all later
        // ones. For example, a failed card lookup leaves the description, balance, info items,
        // buttons and warning unset.
        viewModelScope.launch {
            try {
                updateScreenName(previousScreenTag)
                updatePaymentType(vasViewData, refresh)
                updateDescription(vasViewData)
                updateBalance(vasViewData)
                updateInfoItems(vasViewData, context)
                updateButtons(vasViewData)
                updateWarningText(vasViewData)
            } catch (ex: Exception) {
                handleError(ex)
            }
        }
    }

    fun onAccountSelected() {
        setState { copy(selectedPaymentType = PaymentType.ACCOUNT) }
    }

    fun onCardSelected() {
        setState { copy(selectedPaymentType = PaymentType.CARD) }
    }

    fun onPaymentMethodConfirmed(paymentType: PaymentType) = setState { copy(selectedPaymentType = paymentType) }

    // Checking "save card" also checks "make default", and unchecking it clears both.
    // onMakeDefaultPaymentCheckboxChecked can then change the default flag on its own.
    fun onSaveCardCheckboxChecked(isChecked: Boolean) {
        setState {
            copy(
                checkBoxesStatus = viewState.value.checkBoxesStatus.copy(
                    isSaveCardChecked = isChecked,
                    isMakeDefaultPaymentChecked = isChecked
                )
            )
        }
    }

    fun onMakeDefaultPaymentCheckboxChecked(isChecked: Boolean) {
        setState {
            copy(
                checkBoxesStatus = viewState.value.checkBoxesStatus.copy(
                    isMakeDefaultPaymentChecked = isChecked
                )
            )
        }
    }

    // Sets both flags independently, with no coupling between them.
    fun onPaymentCheckedChanged(isSaveCard: Boolean, isMakeDefault: Boolean) = setState { copy(checkBoxesStatus = checkBoxesStatus.copy(isSaveCardChecked = isSaveCard, isMakeDefaultPaymentChecked = isMakeDefault)) }

    // Reads the payment type and checkbox flags from the current state at the moment the coroutine
    // runs.
    fun onOrderVAS() = viewModelScope.launch {
        startOrder(
            vasViewData,
            viewState.value.selectedPaymentType,
            viewState.value.checkBoxesStatus.isSaveCardChecked,
            viewState.value.checkBoxesStatus.isMakeDefaultPaymentChecked
        )
    }

    fun onOrderVAS(vasData: VASViewData, isSaveCard: Boolean, isMakeDefault: Boolean) = viewModelScope.launch { startOrder(vasData, viewState.value.selectedPaymentType, isSaveCard, isMakeDefault) }

    // Resuming always pays from the account with no save or default flags, so it still passes the
    // balance check in startOrder.
    fun onResumeVAS() = viewModelScope.launch {
        startOrder(vasViewData, PaymentType.ACCOUNT, false, false)
    }

    fun onResumeVAS(vasData: VASViewData) = viewModelScope.launch { startOrder(vasData, PaymentType.ACCOUNT, false, false) }

    // The default id is evaluated at call time from vasViewData, so this overload needs load to
    // have run first.
    fun onCancelVAS(id: Int = vasViewData.id) = viewModelScope.launch {
        setState { copy(loading = true) }
        try {
            vasRepository.cancelVas(id)
            setState { copy(loading = false) }
            setEffect(CancelSuccessEffect)
        } catch (ex: Throwable) {
            // handleError clears loading, so a failed cancel does not leave the screen in the
            // loading state.
            handleError(exceptionMapper.map(ex))
        }
    }

    fun onCancelVAS(vasData: VASViewData) = onCancelVAS(vasData.id)

    // Every error path ends here: loading is cleared, the error is logged and it is handed to the
    // view as an effect.
    internal fun handleError(ex: Throwable) {
        setState { copy(loading = false) }
        Logger.i(ex)
        setEffect(HandleErrorEffect(ex))
    }

    private fun updateDescription(vasViewData: VASViewData) {
        setState(UpdateDescriptionState(vasViewData))
    }

    // ACTIVE or LATE_PAYMENT sets canCancel, INACTIVE or FREE_TRIAL sets canOrder, and CANCELLED
    // sets canResume. ONE_TIME sets none of the three.
    private fun updateButtons(vasViewData: VASViewData) {
        val isResumeButtonVisible = vasViewData.state == VASData.VASState.ACTIVE ||
                vasViewData.state == VASData.VASState.LATE_PAYMENT
        val isOrderButtonVisible = vasViewData.state == VASData.VASState.INACTIVE ||
                vasViewData.state == VASData.VASState.FREE_TRIAL
        val isStopButtonVisible = vasViewData.state == VASData.VASState.CANCELLED
        setState { copy(
            canCancel = isResumeButtonVisible,
            canOrder = isOrderButtonVisible,
            canResume = isStopButtonVisible
        ) }
    }

    private suspend fun updateBalance(vasViewData: VASViewData) {
        setState { copy(loading = true) }
        // Uses a fixed five-minute cache policy regardless of the refresh flag passed to load.
        val cachePolicy = CachePolicy.forMinutes(5L)
        val accountInfo = userInformationRepository.getAccountInfoSuspended(cachePolicy)
        // For example, a balance of 3.00 against a price of 4.99 gives false unless the state is
        // FREE_TRIAL, which counts as enough whatever the balance.
        val isBalanceEnough = accountInfo.balance >= vasViewData.price ||
                vasViewData.state == VASData.VASState.FREE_TRIAL

        val balanceText = PriceFormatter.format(accountInfo.balance)
        setState { copy(remainingAccountBalance = balanceText, isBalanceEnough = isBalanceEnough, loading = false) }
    }

    private fun updateWarningText(vasViewData: VASViewData) {
        val date: Date? = vasViewData.latePaymentWarningDate
        // With no late-payment date the message is empty, which clears any earlier warning text.
        val message =
            if (date != null) {
                resources.getString(R.string.vas_active_payment_warning, vasViewData.name, dateFormatter.formatDate(
                    date,
                    DateFormatType.DEFAULT,
                    false))
            } else {
                ""
            }

        setState { copy(warningText = message) }
    }

    private fun updateScreenName(previousScreenTag: String) {
        // Only the two listed tags map to a title resource; any other tag yields 0.
        val title =
            when (previousScreenTag) {
                "OverviewController" -> 2131951781
                "TordeRiaControllerTag" -> 2131952037
                else -> 0
            }
        setState { copy(screenNameResId = title) }
    }

    // Called from load and from the card-deleted collector. Exceptions from the use case or the
    // card repository propagate to those callers, which route them to handleError.
    internal suspend fun updatePaymentType(vasViewData: VASViewData, refresh: Boolean) {
        setState { copy(loading = true) }
        // The feature use case is loaded before isPaymentsUsingCardDisabled is queried so that the
        // flag reflects fresh data.
        pricePlanPurchaseFeatureUseCase.load()
        val isPaymentUsingCardDisabled =
            pricePlanPurchaseFeatureUseCase.isPaymentsUsingCardDisabled()

        val cachePolicy = getCachePolicy(refresh)
        val cardFromApi = cardRepository.getCardDetails(cachePolicy).also {
            activeCard = it
        }
        val creditCard = creditCardFactory.createCreditCard(
            cardFromApi,
            CreditCardFactory.CardStatusColor.BLUE
        )

        val isPaymentTypeAvailableVal = !isPaymentUsingCardDisabled
        val isCreditCardAvailable = creditCard != null
        val isCardActive = creditCard?.isActive ?: false
        // With no card from the factory, the default payment type falls back to UNKNOWN and the
        // card counts as inactive and unavailable.
        val paymentType = creditCard?.defaultPaymentType ?: PaymentType.UNKNOWN

        val checkBoxesStatus =
            OrderUtils.setupCheckBoxes(paymentType, isCardActive, isCreditCardAvailable)

        // Only INACTIVE enables the order button, so FREE_TRIAL is not enabled here even though
        // updateButtons sets canOrder for it.
        val orderButtonEnabled =
            vasViewData.state == VASData.VASState.INACTIVE && !isPaymentUsingCardDisabled

        // isFreeTrial is only ever set to true here, never reset to false.
        if (vasViewData.state == VASData.VASState.FREE_TRIAL) {
            setState { copy(isFreeTrial = true) }
        }
        setState { copy(
            card = creditCard,
            visiblePaymentSelection = isPaymentTypeAvailableVal,
            checkBoxesStatus = checkBoxesStatus,
            isOrderButtonEnabled = orderButtonEnabled,
            loading = false
        ) }
    }

    // Builds the info rows by state. ACTIVE or LATE_PAYMENT gives the monthly fee plus the
    // billing-period end, flagged only for LATE_PAYMENT. INACTIVE gives the fee alone. FREE_TRIAL
    // gives a zero-price row plus a subscription-end row. ONE_TIME gives the validity date.
    // CANCELLED gives the validity date followed by a subscription-end row with the price.
    private fun updateInfoItems(vasViewData: VASViewData, context: Context) {
        val isOneTime = vasViewData.state == VASData.VASState.ONE_TIME
        val isCancelled = vasViewData.state == VASData.VASState.CANCELLED
        val isActiveOrLatePayment =
            vasViewData.state == VASData.VASState.ACTIVE || vasViewData.state == VASData.VASState.LATE_PAYMENT
        val isInactive = vasViewData.state == VASData.VASState.INACTIVE
        val isFreeTrial = vasViewData.state == VASData.VASState.FREE_TRIAL

        val infoItems: MutableList<VASInfoItem> = mutableListOf()
        // Add price
        if (isActiveOrLatePayment || isInactive) {
            val key = context.getString(R.string.monthly_fee)
            val priceFormatted =
                VASFormatter.formatPrice(vasViewData.price, vasViewData.priceSuffix, context)
            infoItems.add(VASInfoItem(key, priceFormatted))
        }

        // Add expiration date
        if (isActiveOrLatePayment) {
            val isLatePayment = vasViewData.state == VASData.VASState.LATE_PAYMENT
            val key = context.getString(R.string.end_of_billing_period)
            val expirationDate =
                vasViewData.expirationDate.replaceFirstChar { it.uppercase() }
            infoItems.add(VASInfoItem(key, expirationDate, isLatePayment))
        }

        // Add free trial
        if (isFreeTrial) {
            val key = context.getString(R.string.free_trial)
            val price = VASFormatter.formatPrice(BigDecimal.ZERO, "", context)
            infoItems.add(VASInfoItem(key, price))
        }

        // Add expiration date one-time
        if (isOneTime || isCancelled) {
            val key = context.getString(R.string.date_of_validity)
            val expirationDate =
                vasViewData.expirationDate.replaceFirstChar { it.uppercase() }
            infoItems.add(VASInfoItem(key, expirationDate))
        }

        // Add subscription end
        if (isCancelled) {
            val priceFormatted =
                VASFormatter.formatPrice(vasViewData.price, vasViewData.priceSuffix, context)
            // Here the raw expirationDate is inserted into the label, without the first-letter
            // capitalisation used above.
            val key = context.getString(R.string.end_of_subscription, vasViewData.expirationDate)
            infoItems.add(VASInfoItem(key, priceFormatted))
        }

        if (isFreeTrial) {
            val priceFormatted =
                VASFormatter.formatPrice(vasViewData.price, vasViewData.priceSuffix, context)
            // The end date is formatted from dateAfterValidityDays rather than taken from
            // expirationDate.
            val key = context.getString(R.string.end_of_subscription,
                dateFormatter.formatExpirationDate(vasViewData.dateAfterValidityDays))
            infoItems.add(VASInfoItem(key, priceFormatted))
        }

        setState { copy(vasInfoItems = infoItems)
        }
    }

    private suspend fun finishOrder(
        vasData: VASViewData,
        paymentType: PaymentType,
        isSavePaymentMethod: Boolean,
        makeDefaultPaymentMethod: Boolean
    ) {
        // The repository receives the make-default flag before the save flag, which is the reverse
        // of this method's parameter order.
        val vasOrderResult = vasRepository.orderVas(
            vasData.id,
            paymentType.value,
            makeDefaultPaymentMethod,
            isSavePaymentMethod
        )
        setState { copy(loading = false) }

        val order = Order.createOrder(vasData.price, makeDefaultPaymentMethod, isSavePaymentMethod)
        // A null or empty redirect URL means the order completed and emits the success effect. A
        // non-empty URL emits the add-card effect with the result and the order instead.
        if (vasOrderResult.paymentRedirectUrl.isNullOrEmpty()) {
            setEffect(FinishOrderSuccessEffect(vasOrderResult, order, vasData))
        } else {
            setEffect(FinishOrderAddCardEffect(vasOrderResult, order))
        }
    }

    // Card payments are checked against the card's status; every other payment type is checked
    // against the isBalanceEnough value stored by the last updateBalance.
    suspend fun startOrder(
        vasData: VASViewData,
        paymentType: PaymentType,
        isSavePaymentMethod: Boolean,
        makeDefaultPaymentMethod: Boolean
    ) {
        setState { copy(loading = true) }
        try {
            if (paymentType == PaymentType.CARD) {
                var activeCard: CardResponse
                try {
                    // A failed lookup is reported and the order stops without reaching
                    // finishOrder.
                    activeCard = cardRepository.getCardDetails(CachePolicy.UseCache())
                } catch (ex: Exception) {
                    handleError(exceptionMapper.map(ex))
                    return
                }
                when {
                    // An ACTIVE card orders at once. A non-active card that the factory still
                    // turns into a card model emits the card-expired effect with no order. When
                    // the factory returns null, the order goes ahead.
                    activeCard.getStatus() == CreditCardStatus.ACTIVE -> finishOrder(vasData, paymentType, isSavePaymentMethod, makeDefaultPaymentMethod)
                    creditCardFactory.createCreditCard(
                        activeCard,
                        CreditCardFactory.CardStatusColor.BLUE
                    ) != null -> {
                        setState { copy(loading = false) }
                        setEffect(StartOrderCardExpiredEffect)
                    }
                    else -> finishOrder(vasData, paymentType, isSavePaymentMethod, makeDefaultPaymentMethod)
                }
            } else if (viewState.value.isBalanceEnough) {
                finishOrder(vasData, paymentType, isSavePaymentMethod, makeDefaultPaymentMethod)
            } else {
                setState { copy(loading = false) }
                setEffect(StartOrderBalanceNotEnoughEffect)
            }

        } catch (ex: Throwable) {
            handleError(exceptionMapper.map(ex))
        }
    }
}
