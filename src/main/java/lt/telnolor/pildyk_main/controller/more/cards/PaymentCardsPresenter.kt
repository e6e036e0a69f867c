/*
 * Backs the payment card screen: it loads the stored card, starts adding a card, deletes the card
 * and switches the default payment method. Each action builds an Rx chain that runs repository
 * work on the io scheduler, delivers results on the main thread, shows progress when subscribed
 * and is added to the inherited subscriptions. Card results pass through creditCardFactory with
 * WHITE and then handleCardDisplay, which picks between the add button and the card view. The
 * companion helpers map expiration status to the checkbox visibility and background that showCard
 * needs.
 */
package lt.telnolor.pildyk_main.controller.more.cards

import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import androidx.annotation.DrawableRes
import cache.CachePolicy
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import java.math.BigDecimal
import javax.inject.Inject
import logging.Logger
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.common.CreditCardExpirationStatus
import lt.telnolor.pildyk_main.controller.common.CreditCardExpirationStatus.ACTIVE
import lt.telnolor.pildyk_main.controller.common.CreditCardExpirationStatus.CLOSE_TO_EXPIRATION
import lt.telnolor.pildyk_main.controller.common.CreditCardExpirationStatus.EXPIRED
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory.CardStatusColor.WHITE
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.model.types.PaymentType
import schedulers.SchedulersProvider

class PaymentCardsPresenter @Inject constructor(
        private val cardRepository: CardRepository,
        private val creditCardFactory: CreditCardFactory,
        private val schedulersProvider: SchedulersProvider,
        private val networkErrorHandler: ErrorPresenter
) : BasePresenter<PaymentCardsView>() {

    fun load() {
        // UseCache lets the repository answer from its cache for the first display, while deletion
        // fetches FromSource so it does not show a stale card.
        val cachePolicy = CachePolicy.UseCache()
        subscriptions.add(cardRepository.getCardDetailsSingle(cachePolicy)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { view.showProgress() }
                .subscribe({ card ->
                    val creditCard = creditCardFactory.createCreditCard(card, WHITE)
                    view.hideProgress()
                    handleCardDisplay(creditCard)
                }, {
                    // A failed first load has nothing to fall back on, so the error takes the
                    // whole screen rather than a popup.
                    Logger.i(it)
                    view.hideProgress()
                    networkErrorHandler.showError(it, ErrorDisplayType.SCREEN)
                }))
    }

    fun onAddCardClick(defaultPayment: Boolean) {
        // The card is added with a zero amount, and the same BigDecimal is passed to the web view
        // so both sides see the value used in the request.
        val amount = BigDecimal("0.00")
        subscriptions.add(cardRepository.addCard(amount, true, null, defaultPayment)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { view.showProgress() }
                .subscribe({ result ->
                    view.hideProgress()
                    view.showCreditCardWebView(amount, result, true, defaultPayment)
                }, {
                    Logger.i(it)
                    view.hideProgress()
                    // Reloading after a failed add puts the screen back to the current card or the
                    // add button before the popup appears.
                    load()
                    networkErrorHandler.showError(it, ErrorDisplayType.POPUP)
                }))
    }

    fun handleCardDisplay(creditCard: CreditCard?) {
        // The parameter is nullable, so a null card from the factory is treated as no saved card.
        if (creditCard == null) {
            view.showAddCardButton()
        } else {
            // Both display flags come from expiration status: CLOSE_TO_EXPIRATION looks the same
            // as ACTIVE, and EXPIRED gives no checkbox and the expired background.
            view.showCard(creditCard, isCheckboxVisible(creditCard.expirationStatus), getBackgroundRes(creditCard.expirationStatus))
        }
    }

    fun deleteCreditCard() {
        // andThen subscribes to the fetch only after the delete completes, and FromSource skips
        // the cache so the deleted card is not read back.
        subscriptions.add(cardRepository.deleteCard()
                .andThen(cardRepository.getCardDetailsSingle(CachePolicy.FromSource()))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { view.showProgress() }
                .doFinally { view.hideProgress() }
                .subscribe({ card ->
                    val creditCard = creditCardFactory.createCreditCard(card, WHITE)
                    handleCardDisplay(creditCard)
                    view.showCardDeleted()
                    AnalyticsTracker.track(UiEvents.PaymentCardEvents.removePaymentCardSuccess())
                }, {
                    Logger.i(it)
                    // The mapped error message is taken only for the analytics event; the user
                    // still sees the popup from the raw error.
                    val errorInfo = networkErrorHandler.mapToErrorResult(it).errorMessage
                    networkErrorHandler.showError(it, ErrorDisplayType.POPUP)
                    AnalyticsTracker.track(UiEvents.PaymentCardEvents.removeCardError(errorInfo))
                })
        )
    }

    fun onSaveCardChanged(isChecked: Boolean) {
        // Checked means paying by card; unchecked switches to ACCOUNT.
        val paymentType = if (isChecked) PaymentType.CARD else PaymentType.ACCOUNT
        subscriptions.add(cardRepository.setPaymentMethod(paymentType)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { view.showProgress() }
                .subscribe({
                    view.hideProgress()
                    view.showSaveChangesSuccess()
                }, {
                    Logger.i(it)
                    view.hideProgress()
                    networkErrorHandler.showError(it, ErrorDisplayType.POPUP)
                }))
    }

    companion object {
        @DrawableRes
        fun getBackgroundRes(cardStatus: CreditCardExpirationStatus): Int {
            // The when is an exhaustive expression over the enum, so a new status will not compile
            // until it is handled here and in isCheckboxVisible.
            return when (cardStatus) {
                ACTIVE, CLOSE_TO_EXPIRATION -> R.drawable.bg_payment_card_active
                EXPIRED -> R.drawable.bg_payment_card_expired
            }
        }

        fun isCheckboxVisible(cardStatus: CreditCardExpirationStatus): Boolean {
            return when (cardStatus) {
                ACTIVE, CLOSE_TO_EXPIRATION -> true
                EXPIRED -> false
            }
        }
    }
}
