/*
 * Drives an account top-up screen: loads the balance, allowed amounts, banks and saved card, then
 * pays by bank link or card. The init coroutine reads disabled features once and runs its loaders
 * one after another, each writing into the shared view state through setState. UI callbacks change
 * the selected amount, checkboxes, bank and payment method. onPayClicked then picks a bank-link or
 * card path, and each path runs an Rx call tracked in one CompositeDisposable. Results reach the
 * screen as ViewSideEffect values emitted with setEffect.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import logging.Logger
import formatting.PriceFormatter
import schedulers.SchedulersProvider
import app.credentials.DisabledFeaturesRepository
import app.util.AppPreferences
import app.di.ExceptionMapper
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import cache.CachePolicy
import analytics.category.PaymentMethod
import io.reactivex.rxjava3.disposables.CompositeDisposable

import androidx.lifecycle.viewModelScope

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.joda.time.Duration

import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils
import lt.telnolor.pildyk_main.controller.plan.preview.OrderUtils
import lt.telnolor.pildyk_main.controller.top_up.bank.BankItem
import lt.telnolor.pildyk_main.controller.top_up.bank.BankTopUpRepository
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.BankTopUpObjectMapper
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuRepository
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect.HideProgress
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect.OpenBankLinkTopup
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect.ShowAddCardInfo
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect.ShowCampaignSuccess
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect.ShowCardDeletionFailure
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect.ShowExpiredCardInfo
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect.ShowProgress
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect.ShowTopUpError
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect.ShowTopupSuccess
import lt.telnolor.pildyk_main.model.domain.AddCardResult
import lt.telnolor.pildyk_main.model.domain.RefillResult
import lt.telnolor.pildyk_main.model.features.DisabledFeature
import lt.telnolor.pildyk_main.model.features.DisabledFeatures
import lt.telnolor.pildyk_main.model.response.PaymentResponse
import lt.telnolor.pildyk_main.model.response.WebRefillAmounts
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType

/**
 * Combines coroutine loaders for initial data with RxJava chains for payments, which run on the io
 * scheduler and report on the main thread.
 */
class TopUpAccountViewModel @Inject constructor(
    private val preferenceManager: AppPreferences,
    private val userInformationRepository: UserInformationRepository,
    private val bankTopUpRepository: BankTopUpRepository,
    internal val cardRepository: CardRepository,
    private val topUpMenuRepository: TopUpMenuRepository,
    private val featuresRepository: DisabledFeaturesRepository,
    internal val creditCardFactory: CreditCardFactory,
    private val paymentUtils: PaymentUtils,
    private val networkErrorHandler: ErrorPresenter,
    private val exceptionMapper: ExceptionMapper,
    private val schedulersProvider: SchedulersProvider,
    private val mapper: BankTopUpObjectMapper,
) : BaseViewModel<TopUpAccountViewData, TopUpAccountViewModel.ViewSideEffect>() {

    /**
     * Becomes true only after loadCreditCard builds a non-null card from the card response, and is
     * fed into the checkbox setup there.
     */
    internal var hasCard: Boolean = false
    /**
     * Amounts offered as quick choices; a click position indexes this list, and the value is then
     * found again in allTopupValues.
     */
    internal var suggestedTopupValues: List<BigDecimal> = emptyList()
    /**
     * Ordered list that the plus and minus buttons step through; its index of selectedTopupValue
     * is the position handed to the amount reducer.
     */
    internal var allTopupValues: List<BigDecimal> = emptyList()
    /**
     * Amount sent by every payment call; starts at zero until loadAmounts stores the server
     * default.
     */
    internal var selectedTopupValue: BigDecimal = BigDecimal.ZERO

    private val compositeDisposable = CompositeDisposable()

    /**
     * The loaders share one coroutine, so amounts finish before banks and banks before the card; a
     * failure inside one loader is caught there and does not stop the rest.
     */
    init {
        setState { copy(loadingTopUpContainer = true, phoneNumber = preferenceManager.phoneNumber) }
        viewModelScope.launch {
            val featureSet = try {
                // Disabled features are cached for 15 minutes; the same set decides both bank-link
                // availability and which banks are enabled.
                featuresRepository.fetchDisabledFeatures(CachePolicy.forMinutes(15))
            } catch (e: Exception) {
                Logger.i(e)
                // If the feature lookup fails, nothing is treated as disabled, so the bank link
                // and every bank stay enabled.
                DisabledFeatures(emptyList())
            }
            setPaymentMethodAvailability(featureSet)
            loadAmounts()
            loadBanks(featureSet)
            loadCreditCard()
        }
    }

    override fun setInitialState(): TopUpAccountViewData {
        return TopUpAccountViewData()
    }

    fun onGooglePaySelected() {
        setState(OnGooglePaySelectedState)
    }

    fun onBankLinkSelected() {
        setState(OnBankLinkSelectedState)
        AnalyticsTracker.track(UiEvents.TopUpEvents.methodChosen(PaymentMethod.BANK))
    }

    fun onCardSelected() {
        setState(OnCardSelectedState)
        AnalyticsTracker.track(UiEvents.TopUpEvents.methodChosen(PaymentMethod.CARD))
    }

    /**
     * The clicked suggestion is located in allTopupValues by value; a suggestion missing from that
     * list gives index -1 to the reducer.
     */
    fun onSuggestedTopupAmountClicked(position: Int) {
        selectedTopupValue = suggestedTopupValues[position]
        updateStateAfterTopupSumChanged(allTopupValues.indexOf(selectedTopupValue), selectedTopupValue)
    }

    fun onSaveCardCheckboxChecked(select: Boolean) {
        // Ticking or unticking save card sets make-default to the same value, so a card that is
        // not saved is never left marked as default.
        setState { copy(checkBoxesStatus = viewState.value.checkBoxesStatus.copy(isSaveCardChecked = select, isMakeDefaultPaymentChecked = select)) }
    }

    fun onMakeDefaultPaymentCheckboxChecked(select: Boolean) {
        setState { copy(checkBoxesStatus = viewState.value.checkBoxesStatus.copy(isMakeDefaultPaymentChecked = select)) }
    }

    /**
     * Checking recurring refill forces save card on; unchecking it leaves save card as it was, and
     * make-default is not touched in either case.
     */
    fun onRecurringRefillCheckboxChecked(select: Boolean) {
        setState {
            copy(
                checkBoxesStatus = checkBoxesStatus.copy(
                    isRecurringRefillChecked = select,
                    isSaveCardChecked = if (select) true else checkBoxesStatus.isSaveCardChecked
                )
            )
        }
    }

    /**
     * Steps one place down the full amount list, e.g. values [5, 10, 20] with 10 selected give
     * index 1, then 0, so 5 is selected.
     */
    fun onMinusAmountClicked() {
        val oldPosition = allTopupValues.indexOf(selectedTopupValue)
        val newPosition = oldPosition - 1
        selectedTopupValue = allTopupValues[newPosition]
        updateStateAfterTopupSumChanged(newPosition, selectedTopupValue)
    }

    /**
     * Steps one place up, e.g. 10 at index 1 in [5, 10, 20] becomes index 2 and 20; there is no
     * bounds check, so the UI must not call this on the last value.
     */
    fun onPlusAmountClicked() {
        val oldPosition = allTopupValues.indexOf(selectedTopupValue)
        val newPosition = oldPosition + 1
        selectedTopupValue = allTopupValues[newPosition]
        updateStateAfterTopupSumChanged(newPosition, selectedTopupValue)
    }

    fun onDropdownValueChanged(position: Int) {
        setState { copy(selectedDropdownItem = position) }
    }

    /**
     * Rebuilds the list so only the item at position is selected; a position outside the list
     * leaves no bank selected.
     */
    fun onBankSelected(position: Int) {
        setState {
            copy(
                bankItems = bankItems.mapIndexed { index, bankItem ->
                    bankItem.copy(selected = position == index)
                }
            )
        }
    }

    /**
     * The card is marked DELETED in local state rather than removed, so handleCardPayment later
     * sends the user to addCard; loadingCard is cleared after both success and failure.
     */
    fun deleteCard() {
        setState(DeleteCardSetState)
        viewModelScope.launch {
            coroutineScope {
                try {
                    cardRepository.deleteCardSuspended()
                    // Only a card already in state is updated; with no card the delete still runs
                    // but the state is not touched.
                    viewState.value.creditCard?.let { card ->
                        setState {
                            copy(
                                creditCard = card.copy(status = CreditCardStatus.DELETED),
                                checkBoxesStatus = checkBoxesStatus.copy(isSaveCardChecked = false, isMakeDefaultPaymentChecked = false)
                            )
                        }
                    }
                } catch (ex: Exception) {
                    Logger.i(ex)
                    setEffect { ShowCardDeletionFailure }
                }
                setState { copy(loadingCard = false) }
            }
        }
    }

    /**
     * Only the bank link depends on the feature set; Google Pay and the card method are always
     * switched on here.
     */
    private fun setPaymentMethodAvailability(featureSet: DisabledFeatures) {
        setState { copy(isGooglePlayFeatureEnabled = true, isBankLinkFeatureEnabled = !featureSet.isDisabled(DisabledFeature.DisabledFeatureType.TOP_UP_BANK), isCreditCardFeatureEnabled = true) }
    }

    private suspend fun loadAmounts() {
        try {
            // If either the balance or the amounts fail, no amounts are stored and
            // loadingTopUpContainer stays true. The error is reported only through the
            // ShowTopUpError effect.
            val availableBalance = fetchAvailableBalance()
            val webRefillAmounts = fetchWebRefillAmounts()
            suggestedTopupValues = webRefillAmounts.suggestedValues
            allTopupValues = webRefillAmounts.allValues
            selectedTopupValue = webRefillAmounts.default
            // The view model itself is passed so the reducer can read the amount fields stored
            // just above, which must therefore be set first.
            setState(LoadAmountsSetState(webRefillAmounts, this@TopUpAccountViewModel, availableBalance))
            // Runs the same amount update that user clicks use, so the default value gets its
            // position and derived state right away.
            updateStateAfterTopupSumChanged(allTopupValues.indexOf(selectedTopupValue), selectedTopupValue)
            setState(LoadAmountsClearState)
        } catch (ex: Exception) {
            Logger.i(ex)
            val mappedException = exceptionMapper.map(ex)
            val errorResult = networkErrorHandler.mapToErrorResult(mappedException)
            setEffect { ShowTopUpError(errorResult.errorMessage, errorResult.errorType) }
        }
    }

    private suspend fun loadCreditCard() {
        // A card already in state is kept, so this loader does not overwrite it.
        if (viewState.value.creditCard != null) return
        try {
            setState(LoadCreditCardSetState)
            val cardResponse = cardRepository.getCardDetails(CachePolicy.UseCache())
            val creditCard = creditCardFactory.createCreditCard(cardResponse, CreditCardFactory.CardStatusColor.BLUE)
            hasCard = creditCard != null
            // Without a card, the checkbox setup receives an inactive card, PaymentType.UNKNOWN
            // and hasCard false.
            val isCardActive = creditCard?.isActive ?: false
            val paymentType = creditCard?.defaultPaymentType ?: PaymentType.UNKNOWN
            val checkBoxesStatus = OrderUtils.setupCheckBoxes(paymentType, isCardActive, hasCard, true)
            setState(LoadCreditCardSetCardState(checkBoxesStatus, creditCard))
        } catch (ex: Exception) {
            Logger.i(ex)
            val mappedException = exceptionMapper.map(ex)
            // On failure loadingCard is not reset here; the error is shown full screen.
            networkErrorHandler.showError(mappedException, ErrorDisplayType.SCREEN)
        }
    }

    private suspend fun loadBanks(featureSet: DisabledFeatures) {
        // Banks already in state are kept; an empty fetch result, including the failure case,
        // leaves the bank list unchanged.
        if (viewState.value.bankItems.isNotEmpty()) return
        val bankItems = fetchBankList(featureSet)
        if (bankItems.isEmpty()) return
        setState { copy(bankItems = bankItems) }
    }

    private suspend fun fetchBankList(featureSet: DisabledFeatures): List<BankItem> {
        setState(FetchBankListLoadingState)
        return try {
            // Each bank gets its logo looked up by bankId and is enabled unless its own feature
            // key is disabled.
            val paymentProvider = topUpMenuRepository.getBankList(CachePolicy.defaultPolicy())
            val bankObjects = mapper.mapBankResponse(paymentProvider.list)
            val bankItems = bankObjects.map { bankObject ->
                val imageUrl = paymentProvider.findLogo(bankObject.bankId)
                val isEnabled = !featureSet.isDisabled(bankObject.featureKey)
                BankItem(bankObject, imageUrl, isEnabled)
            }
            setState(FetchBankListIdleState)
            bankItems
        } catch (ex: Exception) {
            Logger.i(ex)
            // On failure the loading state is cleared, a full-screen error is shown, and an empty
            // list is returned so loadBanks stores nothing.
            setState(FetchBankListClearState)
            val mappedException = exceptionMapper.map(ex)
            networkErrorHandler.showError(mappedException, ErrorDisplayType.SCREEN)
            emptyList()
        }
    }

    private suspend fun fetchAvailableBalance(): String {
        val accountInfo = userInformationRepository.getAccountInfoSuspended(CachePolicy.defaultPolicy())
        return PriceFormatter.format(accountInfo.balance)
    }

    private suspend fun fetchWebRefillAmounts(): WebRefillAmounts {
        // Refill amounts may come from a cache up to one day old, unlike the balance, which uses
        // the default policy.
        val cachePolicy = CachePolicy.UseCache(Duration.standardDays(1))
        return cardRepository.getRefillAmounts(cachePolicy)
    }

    private fun updateStateAfterTopupSumChanged(index: Int, amount: BigDecimal) {
        setState(UpdateStateAfterTopupSumChangedReducer(index, this, amount))
    }

    /**
     * Bank selection is checked first; if neither bank nor card is selected, nothing happens.
     */
    fun onPayClicked() {
        if (viewState.value.isBankSelected) {
            handleBankLinkPayment()
        } else if (viewState.value.isCardSelected) {
            handleCardPayment()
        }
    }

    private fun handleBankLinkPayment() {
        // Requires a bank to be selected; first throws NoSuchElementException if no item has
        // selected set.
        val bankObject = viewState.value.bankItems.first { it.selected }.topUpObject
        // The bank id, the current amount and the stored phone number go to the bank-link request,
        // and the response comes back in OpenBankLinkTopup.
        compositeDisposable.add(
            bankTopUpRepository.fetchBankLink(bankObject.bankId, selectedTopupValue, preferenceManager.phoneNumber)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { setEffect { ShowProgress } }
                .doFinally { setEffect { HideProgress } }
                .subscribe({ paymentResponse ->
                    setEffect { OpenBankLinkTopup(bankObject.bankName, selectedTopupValue, paymentResponse) }
                }, { throwable ->
                    Logger.i(throwable)
                    val errorResult = networkErrorHandler.mapToErrorResult(throwable)
                    setEffect { ShowTopUpError(errorResult.errorMessage, errorResult.errorType) }
                })
        )
    }

    /**
     * A missing or DELETED card leads to adding a card, an ACTIVE card pays directly, the listed
     * unusable states show expired-card info, and any other status does nothing.
     */
    private fun handleCardPayment() {
        val creditCard = viewState.value.creditCard
        if (creditCard == null) {
            addCard()
            return
        }
        when (creditCard.status) {
            CreditCardStatus.ACTIVE -> payWithExistingCard()
            CreditCardStatus.DELETED -> addCard()
            CreditCardStatus.INACTIVE,
            CreditCardStatus.PENDING,
            CreditCardStatus.DISABLED,
            CreditCardStatus.PENDING_CHANGE -> setEffect { ShowExpiredCardInfo }
            else -> Unit
        }
    }

    private fun addCard() {
        // The save checkbox counts only when dropdown item 0 is chosen; any other item forces
        // saving, e.g. item 1 with the box unticked still sends true.
        val saveCard = if (viewState.value.selectedDropdownItem == 0) viewState.value.checkBoxesStatus.isSaveCardChecked else true
        // Progress is shown on subscribe and hidden in doFinally, so it disappears after both
        // success and error.
        compositeDisposable.add(
            cardRepository.addCard(
                selectedTopupValue,
                saveCard,
                null,
                viewState.value.checkBoxesStatus.isMakeDefaultPaymentChecked,
                viewState.value.selectedDropdownItem,
                viewState.value.checkBoxesStatus.isRecurringRefillChecked
            )
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { setEffect { ShowProgress } }
                .doFinally { setEffect { HideProgress } }
                .subscribe(
                    { addCardResult -> setEffect { ShowAddCardInfo(selectedTopupValue, addCardResult, saveCard) } },
                    { throwable ->
                        Logger.d(throwable)
                        networkErrorHandler.showError(throwable, ErrorDisplayType.SCREEN)
                    })
        )
    }

    /**
     * On success the effect is launched first, then the remember and default flags go to
     * paymentUtils with ACCOUNT and CARD, and CARD is stored as the preferred payment type.
     */
    private fun payWithExistingCard() {
        compositeDisposable.add(
            cardRepository.topUpWithExistingCard(
                selectedTopupValue,
                viewState.value.selectedDropdownItem,
                viewState.value.checkBoxesStatus.isRecurringRefillChecked
            )
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { setEffect { ShowProgress } }
                .doFinally { setEffect { HideProgress } }
                .subscribe({ refillResult ->
                    showSuccessfulCardTopup(refillResult)
                    // Same save rule as addCard: dropdown item 0 uses the checkbox, any other item
                    // counts as remembered.
                    val rememberCard = if (viewState.value.selectedDropdownItem == 0) viewState.value.checkBoxesStatus.isSaveCardChecked else true
                    val setAsDefault = viewState.value.checkBoxesStatus.isMakeDefaultPaymentChecked
                    paymentUtils.handlePaymentMethodAfterSuccess(rememberCard, setAsDefault, PaymentType.ACCOUNT, PaymentType.CARD)
                    preferenceManager.setPaymentType(PaymentType.CARD)
                }, { throwable ->
                    Logger.d(throwable)
                    networkErrorHandler.showError(throwable, ErrorDisplayType.SCREEN)
                })
        )
    }

    /**
     * Launched on viewModelScope rather than emitted inline from the Rx callback; the campaign
     * rule is in showSuccessfulCardTopupEffect.
     */
    private fun showSuccessfulCardTopup(refillResult: RefillResult): Job = viewModelScope.launch {
        showSuccessfulCardTopupEffect(refillResult)
    }

    /**
     * Disposing the shared container cancels pending bank-link and card calls, so their callbacks
     * do not run after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * One-off events for the screen, kept apart from TopUpAccountViewData, which holds persistent
     * state.
     */
    sealed interface ViewSideEffect {

        data object ShowProgress : ViewSideEffect

        data object HideProgress : ViewSideEffect

        data object ShowExpiredCardInfo : ViewSideEffect

        /**
         * Carries a message and type taken from the mapped error result, used by both amount
         * loading and bank-link failures.
         */
        data class ShowTopUpError(val message: String, val type: String) : ViewSideEffect

        data class ShowTopupSuccess(val refillResult: RefillResult) : ViewSideEffect

        data class ShowCampaignSuccess(val refillResult: RefillResult) : ViewSideEffect

        data object ShowCardDeletionFailure : ViewSideEffect

        data object ShowCardDeletionSuccess : ViewSideEffect

        /**
         * Carries the bank name, the amount that was selected when the response arrived, and the
         * payment response the screen needs to open the bank link.
         */
        data class OpenBankLinkTopup(val bankName: String, val amount: BigDecimal, val response: PaymentResponse) : ViewSideEffect

        /**
         * isCardSaved repeats the saveCard value sent to addCard, including the case where a
         * non-zero dropdown item forced it to true.
         */
        data class ShowAddCardInfo(val amount: BigDecimal, val addCardResult: AddCardResult, val isCardSaved: Boolean) : ViewSideEffect
    }
}
