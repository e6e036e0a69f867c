/*
 * Prepares the cancellation confirmation data for a plan and runs the cancellation request for
 * PlanDetailsDialog. onCancelButtonClick only formats data and passes it to showConfirmDialog.
 * onPlanCancellationConfirmed launches a coroutine that shows progress and cancels that single
 * plan id through the repository. It then reports success with showPlanCanceled, or failure with
 * onError, a log entry and a full-screen error.
 */
package lt.telnolor.pildyk_main.controller.overview.plans.details

import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import android.content.Context
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationViewModel
import lt.telnolor.pildyk_main.controller.cancellation.RecurringPricePlanRepository
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.plans.PlanItem
import lt.telnolor.pildyk_main.controller.plan.PlanFormatter
import lt.telnolor.pildyk_main.model.plan.ActivePricePlanDomainModel
import presentation.BasePresenter2
import formatting.PriceFormatter

class PlanDetailsPresenter @Inject constructor(
    @param:Named("app_translations_context") private val context: Context,
    private val pricePlanRepository: RecurringPricePlanRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val dateFormatter: DateFormatter,
) : BasePresenter2<PlanDetailsView>() {

    fun onCancelButtonClick(contextUI: Context, plan: ActivePricePlanDomainModel.Plan) {
        // Buckets are formatted twice, with the flag false and then true, to give the unselected
        // and selected variants. Both expiration titles use the injected translations context and
        // are force-unwrapped, so a null from the formatter throws here.
        view.showConfirmDialog(
            PlanCancellationViewModel(
                id = plan.id.toLong(),
                title = plan.title,
                buckets = PlanFormatter.formatBuckets(contextUI, plan.buckets, false),
                bucketsSelected = PlanFormatter.formatBuckets(contextUI, plan.buckets, true),
                labels = plan.labels.map {
                    // A label with no infoText gets an empty string, so the view model never holds
                    // null there.
                    PlanItem.Label(
                        it.text,
                        it.iconUrl,
                        infoText = it.infoText ?: ""
                    )
                },
                expirationTitleShort = dateFormatter.formatExpirationTitle(
                    context,
                    true,
                    null,
                    true
                )!!,
                expirationTitleLong = dateFormatter.formatExpirationTitle(
                    context,
                    false,
                    null,
                    false
                )!!,
                validUntil = dateFormatter.formatExpirationDate(plan.validUntil),
                priceTitle = "%s%s".format(
                    PriceFormatter.format(plan.price),
                    plan.priceSuffix
                ),
                selected = false
            )
        )
    }

    fun onPlanCancellationConfirmed(plan: PlanCancellationViewModel) {
        launch {
            view.showProgress()
            // Wrapped in a one-element list; only this plan's id is cancelled.
            pricePlanRepository.cancelRecurringPlans(listOf(plan.id))
                .onSuccess { view.showPlanCanceled() }
                .onFailure {
                    // The view's onError only hides progress, and the visible error comes from
                    // networkErrorHandler.
                    view?.onError()
                    Logger.logError(it)
                    networkErrorHandler.showError(it, ErrorDisplayType.SCREEN)
                }
        }
    }
}
