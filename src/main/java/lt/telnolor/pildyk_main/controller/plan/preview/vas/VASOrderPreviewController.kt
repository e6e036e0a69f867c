/*
 * Shows a preview of one value-added service and lets the user order, cancel or resume it, pick a
 * card or account, and delete a saved card. onCreateView injects dependencies, gets the view model
 * through an owner tied to this controller and starts loading. It then returns a ComposeView that
 * draws from viewModel.viewState and collects viewModel.effect, turning each one-off effect into
 * navigation, a popup, a progress overlay or a snackbar. Screen callbacks go back to the view
 * model, but cancelling first goes through a confirmation dialog.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider

import analytics.events.AnalyticsTracker
import analytics.events.UiEvents.MoreEvents

import app.ui.feedback.ErrorDisplayType
import app.util.RouterTransactions

import torderia.VASFormatter

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.launch

import di.ActivityComponent

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationConfirmationDialog
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationItemType
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationViewModel
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.services.VASViewData
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewViewModelFactory
import lt.telnolor.pildyk_main.controller.plan.preview.OrderUtils
import lt.telnolor.pildyk_main.view.AppPopups

/**
 * The arguments bundle must hold a VASViewData under SELECTED_VAS, and CLASS_TAG is optional.
 */
class VASOrderPreviewController(args: Bundle) : BaseController(args) {
    companion object {
        const val SELECTED_VAS = "selected_VAS"
        const val CLASS_TAG = "class_tag"
    }

    @Inject
    lateinit var viewModelFactory: OrderPreviewViewModelFactory

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * The !! throws while the controller is being built if the bundle has no parcelable under
     * SELECTED_VAS.
     */
    internal val selectedVAS: VASViewData = args.getParcelable<VASViewData>(SELECTED_VAS)!!
    /**
     * A missing tag becomes an empty string, which is passed both to viewModel.load and to
     * OrderUtils.trackError.
     */
    internal val previousScreenTag = args.getString(CLASS_TAG) ?: ""

    /**
     * Holds the controller only through a WeakReference and supplies the ViewModelStore that
     * ViewModelProvider uses below.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))
    /**
     * Set in onCreateView, so reading it before the view is first created throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: VASOrderPreviewViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as PlanOrderComponent).inject(this)

        // This must come after inject, because viewModelFactory is lateinit and is only set by
        // that call.
        viewModel = ViewModelProvider(owner, viewModelFactory).get(VASOrderPreviewViewModel::class.java)
        // activity!! throws if the controller is not attached to an activity when its view is
        // created.
        viewModel.load(activity!!, selectedVAS, previousScreenTag, refresh = false)

        return container.context.run {
            ComposeView(this).apply {
                // The composition, and so both LaunchedEffect collectors, is disposed when the
                // view detaches from its window or is released from a pool.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                setContent {
                    val state by viewModel.viewState
                    val snackbarHostState = remember { SnackbarHostState() }
                    // This is keyed on state.loading, so it restarts on each change of the flag
                    // and keeps the progress overlay in step with the state.
                    LaunchedEffect(state.loading) {
                        if (state.loading) showProgressWithMessage() else hideProgress()
                    }

                    // The Unit key starts this once per composition, and collect suspends here for
                    // as long as the composition lives.
                    LaunchedEffect(key1 = Unit) {
                        viewModel.effect.collect { effect ->
                            when (effect) {
                                is AddCardWebView -> OrderUtils.openWebForAddingCreditCard(effect.result, effect.order, this@VASOrderPreviewController, router)
                                // Shows the balance error with three fixed string resources for
                                // the title, the explanation and the retry hint.
                                DisplayBalanceNotEnoughError ->
                                    OrderUtils.displayBalanceNotEnoughError(
                                        router,
                                        resources!!.getString(R.string.order_preview_balance_not_enough),
                                        resources!!.getString(R.string.order_preview_price_higher_than_balance),
                                        resources!!.getString(R.string.order_preview_try_again_later),
                                    )
                                CardExpired ->
                                    OrderUtils.showExpiredCardScreen(
                                        router,
                                        resources!!.getString(R.string.high_spend_alert))
                                // Cancel success is handled locally by showCancelSuccess, not by
                                // OrderUtils.
                                CancelSuccess -> showCancelSuccess()
                                HideProgress -> hideProgress()
                                ShowProgress -> showProgressWithMessage()
                                is Error -> {
                                    // The mapped message is used only for tracking, while
                                    // showError shows the error itself as a full screen.
                                    val message = networkErrorHandler.mapToErrorResult(effect.throwable).errorMessage
                                    OrderUtils.trackError(message, previousScreenTag)
                                    networkErrorHandler.showError(effect.throwable, ErrorDisplayType.SCREEN)
                                }
                                // Skipped when the controller has no activity.
                                ShowCardDeletionFailure -> activity?.run { AppPopups.showCardDeletionFailure(this) }
                                // showSnackbar suspends until the snackbar goes away, so it runs
                                // in its own child coroutine and effect collection keeps going
                                // meanwhile.
                                ShowCardDeletionSuccess -> launch { snackbarHostState.showSnackbar(context.resources.getString(R.string.card_deletion_successful), duration = SnackbarDuration.Long) }
                                is Success -> {
                                    activity?.run {
                                        val successModel =
                                            if (effect.dataVas.providerId == 1) {
                                                activity!!.getString(R.string.succcess_vas_cancellation_title) to activity!!.getString(R.string.successful_cancellation_of_isp_plan)
                                            } else {
                                                activity!!.getString(R.string.vas_order_success_title) to activity!!.getString(R.string.vas_successfully_ordered)
                                            }
                                        // The order result and the order from the effect are
                                        // passed through to the success screen.
                                        OrderUtils.showSuccessScreen(this, successModel.first, successModel.second, needsRouter = false, orderResult = effect.result, order = effect.order, router = router)
                                    }
                                }
                            }
                        }
                    }

                    // Each callback sends the user action to the view model, except card deletion
                    // and cancellation, which ask for confirmation first.
                    VASOrderPreviewScreen(
                        state = state,
                        snackbarHostState = snackbarHostState,
                        onSaveCardCheckboxChecked = { viewModel.onSaveCardCheckboxChecked(it) },
                        onMakeDefaultPaymentCheckboxChecked = { viewModel.onMakeDefaultPaymentCheckboxChecked(it) },
                        onCardSelected = { viewModel.onCardSelected() },
                        onAccountSelected = { viewModel.onAccountSelected() },
                        onDeleteCardClicked = ::showRemoveCardDialog,
                        onOrderClicked = { viewModel.onOrderVAS() },
                        onOrderCancelClicked = { openCancellationDialog(data = selectedVAS) { viewModel.onCancelVAS() } },
                        onOrderResumeClicked = { viewModel.onResumeVAS() },
                        onNavigateBack = { if (activity is MainActivity) activity?.onBackPressed() },
                    )
                }
            }
        }
    }

    /**
     * Builds a one-item selection dialog for the given service. Positive closes the dialog and
     * then runs onCancelVAS, while negative only closes it.
     */
    internal fun openCancellationDialog(data: VASViewData, onCancelVAS: () -> Unit) {
        val dialog =
            PlanCancellationConfirmationDialog(activity!! as AppCompatActivity, dateFormatter, PlanCancellationItemType.SELECTION).apply {
                populateAdapter(
                    listOf(
                        PlanCancellationViewModel(
                            id = data.id.toLong(),
                            title = data.name ?: "",
                            buckets = emptyList(),
                            bucketsSelected = emptyList(),
                            labels = emptyList(),
                            expirationTitleShort = resources!!.getString(R.string.vas_plan_icon),
                            expirationTitleLong = "",
                            priceTitle = VASFormatter.formatPrice(data.price, data.priceSuffix, activity!!),
                            validUntil = data.expirationDate,
                            vasType = true,
                        ),
                    ),
                )

                // The listener decides the outcome, so nothing is cancelled unless the positive
                // button is pressed.
                bindDialogButtonListener(
                    object : PlanCancellationConfirmationDialog.DialogButtonActionListener {
                        override fun onPositive() {
                            dismiss()
                            // The dialog is dismissed before the cancel callback runs.
                            onCancelVAS()
                        }

                        override fun onNegative() = dismiss()
                    },
                )
            }

        dialog.show()
    }

    /**
     * onCreateView casts component() to PlanOrderComponent, which depends on this returning that
     * type.
     */
    override fun createComponent(): PlanOrderComponent {
        return findComponent(this, ActivityComponent::class.java).plusPlanOrderComponent()
    }

    /**
     * Tracks the disabling-success event, then pushes a success ResultBannerController with a fade
     * transaction. The modal has id -1, no action, and HomeCloseAction as its close action.
     */
    internal fun showCancelSuccess() {
        AnalyticsTracker.track(MoreEvents.disablingPlanSuccess())
        val modal =
            ResultModal(
                id = -1,
                title = resources!!.getString(R.string.succcess_vas_cancellation_title),
                message = resources!!.getString(R.string.successful_cancellation_of_vas),
                imageResId = R.drawable.ic_celebration,
                style = ResultType.SUCCESS,
                action = ResultModal.NoAction,
                closeAction = ResultModal.HomeCloseAction(),
            )
        router.pushController(RouterTransactions.withFadeTransaction(ResultBannerController(modal)))
    }

    /**
     * Does nothing without an activity. deleteCard runs only after the user confirms, and its
     * outcome returns as a ShowCardDeletionSuccess or ShowCardDeletionFailure effect.
     */
    internal fun showRemoveCardDialog() {
        activity?.let { AppPopups.showCardConfirmationDialog(context = it) { viewModel.deleteCard() } }
    }
}
