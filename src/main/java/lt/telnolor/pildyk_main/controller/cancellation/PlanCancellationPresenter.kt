/*
 * Loads recurring price plans and VAS items, joins them into one list of PlanCancellationViewModel
 * rows for PlanCancellationView, and sends cancellations for the rows the user picks.
 * fetchRecurringPricePlansResponse reads plans and then VAS on the io scheduler, and delivers the
 * joined list on the main thread. onPlanCancellationConfirmed splits the picked rows by vasType,
 * cancels plans before VAS, and reloads both repositories from source before it reports success.
 * Each subscription is added to the inherited subscriptions container, and each view call is
 * skipped when getView() returns null.
 */
package lt.telnolor.pildyk_main.controller.cancellation

import logging.Logger
import schedulers.SchedulersProvider
import app.credentials.VasRepository
import formatting.PriceFormatter
import android.content.Context
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import cache.CachePolicy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Named
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.plans.PlanItem
import lt.telnolor.pildyk_main.controller.plan.PlanFormatter

/**
 * Two contexts are used: the injected translations context formats expiration titles, and the UI
 * context passed to the fetch formats buckets.
 */
class PlanCancellationPresenter @Inject constructor(
    @Named("app_translations_context")
    private val context: Context,
    private val pricePlanRepository: RecurringPricePlanRepository,
    private val vasRepository: VasRepository,
    private val schedulersProvider: SchedulersProvider,
    private val networkErrorHandler: ErrorPresenter,
    private val dateFormatter: DateFormatter
) : BasePresenter<PlanCancellationView>() {

    /**
     * This runs only after populateAdapter, so the list already in the adapter decides the state.
     * An empty joined list, for example no plans and no qualifying VAS, shows the empty view.
     */
    private fun displayNoDataIfEmpty(list: List<PlanCancellationViewModel>) {
        if (list.isEmpty()) {
            getView()?.showEmptyView()
        } else {
            getView()?.showPlans()
        }
    }

    private fun handleError(e: Throwable) {
        networkErrorHandler.showError(e, ErrorDisplayType.SCREEN)
    }

    /**
     * Rows whose vasType is false count as recurring plans. Their ids go to the plan repository in
     * one batch, while takeVASIdToCancel collects the rest for one VAS call each.
     */
    private fun takePlanIdToCancel(list: List<PlanCancellationViewModel>) =
        list.filter { !it.vasType }.map { it.id }

    private fun takeVASIdToCancel(list: List<PlanCancellationViewModel>) =
        list.filter { it.vasType }.map { it.id }

    fun fetchRecurringPricePlansResponse(contextUI: Context, refresh: Boolean) {
        // A refresh reads from the source, otherwise a one-minute cache is allowed
        val cachePolicy =
            if (refresh) CachePolicy.FromSource() else CachePolicy.forMinutes(1)
        // The VAS read is chained after the plan read, so plans come first in the joined list. A
        // failure in either read goes to the error branch, and no partial list is shown.
        pricePlanRepository.getRecurringPricePlans(cachePolicy)
            .map { recurringPricePlansData ->
                recurringPricePlansData.list.map { recurringPlanDomainModel ->
                    PlanCancellationViewModel(
                        id = recurringPlanDomainModel.id,
                        title = recurringPlanDomainModel.title,
                        buckets = PlanFormatter.formatBuckets(
                            contextUI,
                            recurringPlanDomainModel.buckets,
                            false
                        ),
                        bucketsSelected = PlanFormatter.formatBuckets(
                            contextUI,
                            recurringPlanDomainModel.buckets,
                            true
                        ),
                        labels = recurringPlanDomainModel.labels.map {
                            // A missing info text becomes an empty string, so every label carries
                            // a non-null value.
                            PlanItem.Label(
                                it.text,
                                it.iconUrl,
                                it.infoText ?: ""
                            )
                        },
                        expirationTitleShort = dateFormatter.formatExpirationTitle(
                            context,
                            false,
                            null,
                            false
                        ),
                        expirationTitleLong = dateFormatter.formatExpirationTitle(
                            context,
                            false,
                            null,
                            true
                        ),
                        priceTitle = "%s%s".format(
                            PriceFormatter.format(recurringPlanDomainModel.price),
                            recurringPlanDomainModel.priceSuffix
                        ),
                        validUntil = dateFormatter.formatExpirationDate(recurringPlanDomainModel.validUntil)
                    )
                }
            }
            .flatMap { plansData ->
                vasRepository.observeVas(
                    if (refresh) CachePolicy.FromSource() else CachePolicy.forMinutes(1)
                ).map { vasData ->
                    plansData + vasData.list
                        .filter { it.isActive && it.isProlongationStopped.not() }
                        .map {
                            // Only VAS entries that are active and whose prolongation is not
                            // stopped become rows. They have no buckets or labels and pass their
                            // own expiration date, where plan rows pass null. Their Int id widens
                            // to Long and is narrowed back with toInt on cancellation.
                            PlanCancellationViewModel(
                                id = it.id.toLong(),
                                title = it.name.orEmpty(),
                                buckets = listOf(),
                                bucketsSelected = listOf(),
                                labels = listOf(),
                                expirationTitleShort = dateFormatter.formatExpirationTitle(
                                    context,
                                    false,
                                    it.expirationDate,
                                    false
                                ),
                                expirationTitleLong = dateFormatter.formatExpirationTitle(
                                    context,
                                    false,
                                    it.expirationDate,
                                    true
                                ),
                                validUntil = dateFormatter.formatExpirationDate(it.expirationDate),
                                priceTitle = "%s%s".format(
                                    PriceFormatter.format(it.price),
                                    it.priceSuffix
                                ),
                                vasType = true
                            )
                        }
                }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe {
                // Progress shows on subscription and is hidden in doFinally, which runs on
                // success, on error and on disposal.
                getView()?.showProgress()
            }
            .doFinally {
                getView()?.hideProgress()
            }
            .subscribe(
                { list ->
                    getView()?.populateAdapter(list)
                    displayNoDataIfEmpty(list)
                },
                { exception ->
                    Logger.i(exception)
                    // On failure the error is shown full screen and the list switches to the empty
                    // view.
                    handleError(exception)
                    getView()?.showEmptyView()
                }
            ).apply { subscriptions.add(this) }
    }

    /**
     * Cancellation runs in order: the plan batch, then every VAS id, then a from-source reload of
     * plans and VAS, so later cache-allowed reads see the new state.
     */
    fun onPlanCancellationConfirmed(plansToCancelList: List<PlanCancellationViewModel>) {
        val plansCancelList = takePlanIdToCancel(plansToCancelList)
        val vasIdsToCancelList = takeVASIdToCancel(plansToCancelList)

        // With no plans chosen, this step is an already completed Completable, so the chain goes
        // straight to the VAS cancellations.
        val cancelProductPlan = if (plansCancelList.isNotEmpty()) {
            pricePlanRepository.cancelRecurringPlansCompletable(plansCancelList)
        } else {
            Completable.complete()
        }

        // flatMapCompletable subscribes to all VAS cancellations without waiting for each to
        // finish. An error in any of them skips the reloads and reaches the error handler. An
        // empty id list completes at once.
        cancelProductPlan.andThen(Observable.fromIterable(vasIdsToCancelList).flatMapCompletable {
            vasRepository.cancelVasCompletable(it.toInt())
        })
            .andThen(pricePlanRepository.getRecurringPricePlans(CachePolicy.FromSource()).ignoreElement())
            .andThen(vasRepository.observeVas(CachePolicy.FromSource()).ignoreElement())
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe {
                // The confirmation dialog is closed before progress appears.
                getView()?.hideDialog()
                getView()?.showProgress()
            }
            .doFinally {
                getView()?.hideProgress()
            }
            .subscribe({

                // The flag is true when only VAS items were cancelled; for example, two VAS rows
                // and no plans passes true.
                getView()?.showSuccess(plansCancelList.isEmpty())

            }, { exception -> Logger.i(exception)
                // On error, showSuccess is not called; the error is logged and shown full screen.
                handleError(exception)
            }).also(this.subscriptions::add)

    }
}
