/*
 * Drives the add-card request for ExpiredCardView. It asks CardRepository to add a card with a
 * zero top-up amount and shows progress while subscribed. On success it hands the result to the
 * view to open the card web view. Errors are logged and shown as a popup, and detaching clears
 * pending subscriptions.
 */
package lt.telnolor.pildyk_main.controller.plan

import logging.Logger
import schedulers.SchedulersProvider
import java.math.BigDecimal
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter

internal class ExpiredCardPresenter @Inject constructor(
	private val schedulers: SchedulersProvider,
	private val cardRepository: CardRepository,
	private val creditCardManager: CreditCardManager,
	private val networkErrorHandler: ErrorPresenter
) : BasePresenter<ExpiredCardView>() {

	override fun onAttach(view: ExpiredCardView) {
		super.onAttach(view)
	}

	fun onAddCardClick(isDefaultPayment: Boolean, isTopUp: Boolean) {
		// A zero amount with two decimals is sent, and the same value is later passed to the web
		// view order.
		val amount = BigDecimal("0.00")
		subscriptions.add(cardRepository
			.addCard(
				topUpMoneyAmount = amount,
				isExistingCard = true,
				existingCardNum =  null,
				makeDefaultCard = isDefaultPayment
			)
			.subscribeOn(schedulers.io())
			.observeOn(schedulers.mainThread())
			.doOnSubscribe {
				view.showProgress()
			}
			.subscribe({ result ->
				view.hideProgress()
				// saveCard is passed as true on every success.
				view.showCreditCardWebView(amount, result,true,isDefaultPayment )
			}, { error ->
				Logger.error(error)
				view.hideProgress()
				networkErrorHandler.showError(error, displayType = ErrorDisplayType.POPUP)
			})
		)
	}

	override fun onDetach() {
		subscriptions.clear()
	}

}
