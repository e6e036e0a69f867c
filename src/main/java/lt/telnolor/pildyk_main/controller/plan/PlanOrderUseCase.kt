/*
 * Decides what happens when the user confirms selected plans: free selections are ordered at once,
 * and the rest go to the listener to open an order preview. The type of the first selected item
 * picks how a free order is built, either as plan order data for the additional service repository
 * or through Order for the marketing repository. The order then runs as an Rx stream, and its
 * results go to the attached listener. onAttach must run before ordering, because it sets the
 * listener and creates the subscription container. onDetach disposes pending orders and clears the
 * listener.
 */
package lt.telnolor.pildyk_main.controller.plan

import app.credentials.MarketingRepository
import schedulers.SchedulersProvider
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import app.util.UiUtils
import app.util.Disposables
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.math.BigDecimal
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewData
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.domain.OrderResult
import lt.telnolor.pildyk_main.model.request.PlanOrderData
import lt.telnolor.pildyk_main.model.response.CardResponse

/**
 * Places free plan orders directly and opens the order preview for the others.
 */
class PlanOrderUseCase @Inject constructor(
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val marketingMessagesRepository: MarketingRepository,
    private val schedulersProvider: SchedulersProvider,
    private val networkErrorHandler: ErrorPresenter,
) {

    /**
     * Holds in-flight order subscriptions between onAttach and onDetach.
     */
    private var subscriptions: CompositeDisposable? = null
    private var orderResultListener: OrderResultListener? = null

    /**
     * Turns each item's id into a string, keeping list order and duplicates; an empty list gives
     * an empty result.
     */
    private fun collectPlanIdsToOrder(list: ArrayList<SelectablePlanItem>): List<String> {
        val res = mutableListOf<String>()
        for (item in list) {
            res.add(item.id.toString())
        }
        return res
    }

    private fun formFreeOrderData(
        defaultCard: CardResponse,
        orders: ArrayList<SelectablePlanItem>,
    ): PlanOrderData {
        // Has no existing order id, uses the card's default payment method, and sets both flags to
        // false, so a free order neither switches the payment method nor saves a card.
        return PlanOrderData(
            id = null,
            pricePlanIds = collectPlanIdsToOrder(orders),
            selectedPaymentMethod = defaultCard.defaultPaymentMethod().value,
            changePaymentMethodToDefault = false,
            addCreditCardToProfile = false,
        )
    }

    private fun handleError(error: Throwable) {
        networkErrorHandler.showError(error, ErrorDisplayType.SCREEN)
    }

    private fun makeFreeOrder(
        defaultCard: CardResponse,
        orders: ArrayList<SelectablePlanItem>,
    ) {
        // Only the first item picks the repository, so all items are treated as its kind; an empty
        // list throws from first().
        val first = orders.first()
        val order = when (first) {
            is AdditionalServiceViewData -> {
                val data = formFreeOrderData(defaultCard, orders)
                additionalServiceRepository.orderPlansSingle(data)
            }
            is MarketingMessageViewData -> {
                // Marketing orders are keyed by the first item's id and send a zero amount
                // formatted through UiUtils.
                val order = Order.from(
                    marketingMessageId = first.id,
                    selectedItems = orders,
                    selectedPaymentMethod = defaultCard.defaultPaymentMethod().value,
                    changePaymentMethod = false,
                    saveCard = false,
                    amount = UiUtils.formatAmountOrEmpty(BigDecimal.ZERO),
                )
                val planOrderData = Order.toPlanOrderData(order)
                marketingMessagesRepository.orderPlanAsync(planOrderData)
            }
            else -> error("type is not supported: $first")
        }
        // Runs on the io scheduler and answers on the main thread; the listener is read again in
        // each callback, so results arriving after onDetach are dropped because it is null by then.
        order
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { orderResultListener?.onLoading(true) }
            .doFinally { orderResultListener?.onLoading(false) }
            .subscribe(
                { orderResultListener?.onFreeOrderFinished(it) },
                { handleError(it) }
            )
            .let { subscriptions?.add(it) }
    }

    /**
     * isFree only picks the path; the card is used only for the payment method of a free order.
     */
    fun makeOrderIfFree(
        card: CardResponse,
        isFree: Boolean,
        selectedPlansList: ArrayList<SelectablePlanItem>,
    ) {
        if (isFree) {
            makeFreeOrder(card, selectedPlansList)
        } else {
            orderResultListener?.onOpenOrderPreview(selectedPlansList)
        }
    }

    /**
     * Each call replaces the listener and starts a new subscription container.
     */
    fun onAttach(listener: OrderResultListener?) {
        orderResultListener = listener
        subscriptions = CompositeDisposable()
    }

    /**
     * Disposing cancels any order still in flight, and the null listener turns late callbacks into
     * no-ops through the safe calls.
     */
    fun onDetach() {
        Disposables.disposeSafely(subscriptions)
        orderResultListener = null
    }

    /**
     * For free orders, callbacks run on the main thread. onLoading gets true on subscribe and
     * false when the stream ends by success, error or disposal.
     */
    interface OrderResultListener {
        fun onOpenOrderPreview(orders: ArrayList<SelectablePlanItem>)
        fun onLoading(isLoading: Boolean)
        fun onFreeOrderFinished(orderResult: OrderResult)
    }

    companion object {
        const val TAG = "PlanOrderUseCase"
    }
}
