/*
 * Fills a detail screen for one additional service and handles ordering, cancelling and refreshing
 * it. loadAdditionalServices must run first, because it sets the stored service that cancel,
 * confirm and refresh read. Rendering picks one of two layouts by the runtime type, VASViewData or
 * AdditionalServiceViewData. Ordering fetches card details, then hands off to PlanOrderUseCase,
 * which reports back through the listener callbacks registered in onAttach. Cancelling goes
 * through VasRepository, with a guard that allows one request at a time.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview

import logging.Logger
import schedulers.SchedulersProvider
import app.credentials.VasRepository
import app.util.StringUtils
import app.util.TariffTableRenderer
import formatting.PriceFormatter
import cache.CachePolicy
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationViewModel
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalService
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewData
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewDataFactory
import lt.telnolor.pildyk_main.controller.overview.services.VASViewData
import lt.telnolor.pildyk_main.controller.plan.PlanOrderUseCase
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.model.AdditionalServiceData
import lt.telnolor.pildyk_main.model.domain.OrderResult
import lt.telnolor.pildyk_main.model.response.CardResponse
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter

class AdditionalServicePreviewPresenter @Inject constructor(
    private val additionalServiceViewDataFactory: AdditionalServiceViewDataFactory,
    private val planOrderUseCase: PlanOrderUseCase,
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val vasRepository: VasRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val schedulersProvider: SchedulersProvider,
    private val cardRepository: CardRepository
) : BasePresenter<AdditionalServicePreviewView>(), PlanOrderUseCase.OrderResultListener {

    /**
     * Set by loadAdditionalServices and replaced by refreshData; reading it before the first load
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var data: AdditionalService
    /**
     * Non-null and not disposed while a cancel request is running; the guard in
     * onPlanCancellationConfirmed checks this.
     */
    private var cancelSubscription: Disposable? = null

    /**
     * Clears the handle so a later confirmation can start a new request.
     */
    private fun disposeCancel() {
        cancelSubscription?.dispose()
        cancelSubscription = null
    }

    private fun handleAdditionalServiceData(data: AdditionalServiceViewData) {

        // Active recurring services show their renewal date; one-time or inactive services show
        // how many days they are valid.
        if (data.isActive && !data.isOneTimeService) {
            view?.showRenewsOn(data.expirationTitle, data.expirationDate)
        } else {
            view?.showValidityDays(data.validityDays)
        }
    }

    private fun handleCancel(service: AdditionalService) {
        view?.setCancelVisibility(service.isCancelable)
    }

    private fun handleDataAmountDescription(dataAmountDescription: String?) {

        // Null and empty strings both hide the row rather than show a blank one.
        if (StringUtils.isNullOrEmpty(dataAmountDescription)) {
            view?.hideDataAmountDescription()
        } else {
            view?.showDataAmountDescription(dataAmountDescription)
        }
    }

    private fun handleKeywordState(keyword: String?) {

        if (StringUtils.isNullOrEmpty(keyword)) {
            view?.hideKeyword()
        } else {
            view?.showKeyword(keyword)
        }
    }

    private fun handleServiceOrdering(service: AdditionalService) {

        // Active services cannot be ordered again. For inactive ones, price must be non-null,
        // because both branches unwrap it with !!. With a promo price, the promo and the regular
        // price are passed together.
        if (service.isActive) {
            view?.hideAdditionalServiceOrder()
        } else if (service.promoPrice != null) {
            view?.showAdditionalServiceOrder(
                PriceFormatter.format(service.promoPrice!!),
                PriceFormatter.format(service.price!!),
                service.priceSuffix
            )
        } else {
            view?.showAdditionalServiceOrder(
                PriceFormatter.format(service.price!!),
                service.priceSuffix
            )
        }
    }

    private fun handleVasData(vasService: VASViewData) {

        // Recurring services show validity days only when inactive and prolongation is not
        // stopped; otherwise they show the renewal date. Non-recurring services override the order
        // button that handleServiceOrdering just showed, and hide the price.
        if (vasService.isRecurring) {
            if (!vasService.isActive && !vasService.isProlongationStopped) {
                view?.showValidityDays(vasService.validityDays)
            } else {
                view?.showRenewsOn(vasService.expirationTitle, vasService.expirationDate)
            }
        } else {
            view?.hideAdditionalServiceOrder()
            view?.hidePrice()
            view?.showRenewsOn(vasService.expirationTitle, vasService.expirationDate)
        }
    }

    /**
     * True only when a promo price exists and either it or the regular price is zero.
     * stripTrailingZeros matters because BigDecimal equality also compares scale: 0.00 equals ZERO
     * only after stripping. Examples: promo 0.00 gives true; promo 1.99 with price 0.0 gives true;
     * no promo with price 0 gives false.
     */
    fun isFreeOffer(additionalService: AdditionalService): Boolean {

        val price = additionalService.price
        val promoPrice = additionalService.promoPrice

        if (promoPrice != null) {
            return if (promoPrice.stripTrailingZeros() == BigDecimal.ZERO) {
                true
            } else price != null && price.stripTrailingZeros() == BigDecimal.ZERO
        }

        return false
    }

    fun loadAdditionalServices(data: AdditionalService) {

        // Stored before rendering so the cancel and refresh paths work on the service now shown.
        this.data = data

        view?.setImages(data.imageUrls)
        view?.setTitle(data.name)
        view?.setDescription(data.fullDescription)
        handleKeywordState(data.keyword)
        handleDataAmountDescription(data.dataAmountDescription)
        handleServiceOrdering(data)

        // Runs after handleServiceOrdering so the VAS branch can hide what that step showed. Any
        // other AdditionalService subtype throws.
        when (data) {
            is VASViewData -> handleVasData(data)
            is AdditionalServiceViewData -> handleAdditionalServiceData(data)
            else -> throw IllegalStateException("type not supported")
        }
        handleCancel(data)
    }

    override fun onAttach() {
        super.onAttach()
        // Registers this presenter as the use case's result listener; onDetach releases it.
        planOrderUseCase.onAttach(this)
    }

    override fun onDetach() {
        super.onDetach()
        planOrderUseCase.onDetach()
    }

    override fun onFreeOrderFinished(orderResult: OrderResult) {
        view?.showApiSuccessScreen(orderResult)
    }

    override fun onLoading(loading: Boolean) {
        if (loading) {
            view?.showProgress()
        } else {
            view?.hideProgress()
        }
    }

    override fun onOpenOrderPreview(selectedPlansList: ArrayList<SelectablePlanItem>) {
        view?.openOrderPreview(selectedPlansList)
    }

    fun onPlanCancellationConfirmed() {
        // A cancellation request is already running
        if (cancelSubscription != null && cancelSubscription?.isDisposed == false) {
            return
        }
        // Only VAS entries can be cancelled here; other types throw before any request is made.
        if (data !is VASViewData) throw IllegalStateException("only vas cancel supported")
        vasRepository.cancelVasCompletable(data.id)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(object : CompletableObserver {

                // Both completion and error clear the handle, so the user can confirm again after
                // a failure.
                override fun onComplete() {
                    disposeCancel()
                    view?.showCancelSuccess()
                }

                override fun onError(error: Throwable) {
                    Logger.logError(error)
                    disposeCancel()
                    networkErrorHandler.showError(error, ErrorDisplayType.POPUP)
                }

                // The handle is stored here, before any result arrives, so a second tap during the
                // request hits the guard. It is also added to the presenter's subscriptions.
                override fun onSubscribe(d: Disposable) {
                    cancelSubscription = d
                    subscriptions.add(d)
                }
            })
    }

    fun onServiceCancelPressed() {

        // Builds a single confirmation entry; expirationTitle fills two fields. The price text is
        // the formatted price followed by priceSuffix with nothing between them, and price must be
        // non-null.
        view?.showConfirmation(
            listOf(
                PlanCancellationViewModel(
                    data.id.toLong(), data.name ?: "", listOf(), listOf(), listOf(),
                    data.expirationTitle, data.expirationTitle, String.format(
                        "%s%s",
                        PriceFormatter.format(data.price!!), data.priceSuffix
                    ), data.expirationDate, true
                )
            )
        )
    }

    fun onServiceOrderPressed(data: AdditionalService) {

        // Card details are fetched first because makeOrderIfFree needs them. On error the failure
        // is only logged and no order is attempted.
        cardRepository.getCardDetailsSingle(CachePolicy.defaultPolicy())
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(object : SingleObserver<CardResponse> {

                override fun onError(e: Throwable) {
                    Logger.logError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    subscriptions.add(d)
                }

                override fun onSuccess(card: CardResponse) {
                    // The free check uses the service passed in, not the stored one, and is
                    // evaluated only once the card arrives.
                    planOrderUseCase.makeOrderIfFree(
                        card, isFreeOffer(data), TariffTableRenderer.wrapInList(data)
                    )
                }
            })
    }

    fun refreshData() {

        // Without a view, nothing is fetched.
        if (!hasView()) {
            return
        }

        subscriptions.add(
            additionalServiceRepository.getAdditionalServices(CachePolicy.defaultPolicy())
                .onErrorReturn {
                    AdditionalServiceData(listOf())
                }
                .observeOn(schedulersProvider.mainThread())
                .subscribe { t: AdditionalServiceData ->
                    if (t.list.isNotEmpty()) {
                        for (response in t.list) {
                            // A matching id rebuilds view data from the fresh response, replaces
                            // the stored service and re-renders everything through
                            // loadAdditionalServices.
                            if (data.id == response.serviceId) {
                                val service = additionalServiceViewDataFactory.createViewData(
                                    response, response.imageUrls
                                )
                                data = service
                                loadAdditionalServices(data)
                            }
                        }
                    }
                })
    }
}
