/*
 * Shows an order preview for a set of selected plans as a Compose screen inside a router-driven
 * controller, and turns the view model's one-off effects into navigation, dialogs, snackbars and
 * analytics. The selected items, origin tag, marketing message id and destination tag are read
 * from the argument bundle at construction. onCreateView injects dependencies, obtains the view
 * model, loads it with the list and then renders the screen. User actions go to the view model,
 * which answers through viewState and the effect flow. Web card flows report back through the
 * TopUpWebViewListener callbacks, because this controller passes itself as the listener.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import analytics.events.AdditionalServicesEvents
import analytics.events.AnalyticsTracker
import analytics.events.BundlesEvents
import analytics.events.MakeItByYourselfEvents
import analytics.events.OtherPlansEvents
import analytics.events.UiEvents
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.ui.feedback.ErrorDisplayType
import app.util.RouterTransactions
import app.util.TariffTableRenderer
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent
import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationController
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewListener
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.model.response.PromoAppliedType
import lt.telnolor.pildyk_main.model.types.WebFlowType
import lt.telnolor.pildyk_main.view.AppPopups
import lt.telnolor.pildyk_main.view.DetailedPlanInfoDialog
import lt.telnolor.pildyk_main.view.PildykAlertDialog

class OrderPreviewController(args: Bundle) :
    BaseController(args),
    TopUpWebViewListener {

    /**
     * Store owner for the ViewModelProvider call in onCreateView, created once per controller
     * instance and given this controller only through a WeakReference.
     */
    private val owner: ConductorViewModelStoreOwner =
        ConductorViewModelStoreOwner(WeakReference(this))
    /**
     * The bundle must hold this list: the cast is non-null and unchecked, so a missing value
     * throws while the controller is being constructed, before any view exists. The list then
     * passes through applyDisplayNames, and load receives the result.
     */
    private val selectedPlansListFiltered = TariffTableRenderer.applyDisplayNames(
        args.getSerializable(
            SELECTED_PLANS_RESPONSE_LIST
        ) as ArrayList<SelectablePlanItem>
        )
    /**
     * Empty when the key is absent. It is forwarded to error tracking, to the view model and to
     * the confirmation screen, and it picks the analytics event in onTopUpSuccess.
     */
    private val previousScreenTag = args.getString(CLASS_TAG).orEmpty()
    /**
     * Defaults to -1 when the key is absent and is passed unchanged to onPayClicked.
     */
    private val marketingMessageId = args.getInt(MM_PLAN_ID, -1)
    /**
     * Defaults to an empty string when the key is missing; used only as the success screen's
     * targetController.
     */
    private val tagToMoveTo = args.getString(TAG_MOVE_TO, "")

    /**
     * Set by the inject call at the start of onCreateView; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModelFactory: OrderPreviewViewModelFactory
    private lateinit var viewModel: OrderPreviewViewModel
    /**
     * Holds only the promo info dialog, so onDestroyView can dismiss it together with the view.
     */
    private var dialog: PildykAlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Must run before the next statement, because viewModelFactory is still unset until
        // injection fills it.
        component<PlanOrderComponent>().inject(this)
        viewModel =
            ViewModelProvider(owner, viewModelFactory).get(OrderPreviewViewModel::class.java)
        // Runs on every onCreateView, so a recreated view loads the view model again with the same
        // filtered list and tag.
        viewModel.load(selectedPlansListFiltered, previousScreenTag)
        return ComposeView(container.context).apply {
            // Disposes the composition, and with it the effect collection below, when the view
            // tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val viewState: State<OrderPreviewViewData> = viewModel.viewState
                val snackbarHostState = remember { SnackbarHostState() }

                // Keyed on the loading flag, so it reruns only when that value changes. True shows
                // the progress indicator; false or null hides it.
                LaunchedEffect(viewState.value.loading) {
                    if (viewState.value.loading == true) {
                        showProgressWithMessage()
                    } else {
                        hideProgress()
                    }
                }
                // Keyed on Unit, so collection starts once per composition and stops when the
                // composition is disposed.
                LaunchedEffect(Unit) {
                    viewModel.effect.collect { event ->
                        when (event) {
                            is Error -> {
                                // The throwable is mapped only to get a message for tracking; the
                                // same throwable is then shown as a full-screen error.
                                val errorResult = networkErrorHandler.mapToErrorResult(event.throwable)
                                OrderUtils.trackError(errorResult.errorMessage, previousScreenTag)
                                networkErrorHandler.showError(event.throwable, ErrorDisplayType.SCREEN)
                            }
                            is AddCardWebView -> {
                                // Passes this controller as the web flow listener, so the outcome
                                // arrives in onTopUpError or onTopUpSuccess.
                                OrderUtils.openWebForAddingCreditCard(
                                    event.orderResult,
                                    event.order,
                                    this@OrderPreviewController,
                                    router,
                                )
                            }
                            is Success -> {
                                // Skipped when the controller has no attached activity.
                                activity?.let { activity ->
                                    OrderUtils.showSuccessScreen(
                                        activity = activity,
                                        targetController = tagToMoveTo,
                                        needsRouter = false,
                                        orderResult = event.orderResult,
                                        order = event.order,
                                        router = router,
                                    )
                                }
                            }
                            // All three texts come from the ComposeView's resources rather than
                            // the controller's.
                            DisplayBalanceNotEnoughError -> OrderUtils.displayBalanceNotEnoughError(
                                router = router,
                                title = this@apply.resources.getString(R.string.transaction_error),
                                message = this@apply.resources.getString(R.string.topup_and_app_transactions),
                                actionButtonText = this@apply.resources.getString(R.string.try_again)
                            )
                            ShowNoItemsSelectedError -> displayNoItemsSelectedError()
                            is DisplayOrderConfirmationScreen -> displayOrderConfirmationScreen(
                                selectedItems = event.selectedItems,
                                order = event.order,
                                amount = event.amount,
                                paymentMethod = event.selectedPaymentMethod
                            )
                            ShowCardDeletionSuccess -> {
                                // showSnackbar suspends until the snackbar is dismissed. Launching
                                // a child coroutine keeps the collect loop free to handle the next
                                // effect meanwhile.
                                launch {
                                    snackbarHostState.showSnackbar(
                                        message = this@apply.context.resources.getString(R.string.deleted_card),
                                        duration = SnackbarDuration.Long,
                                    )
                                }
                            }
                            // Like the success screen, this popup needs an activity and is skipped
                            // without one.
                            ShowCardDeletionFailure -> activity?.let {
                                AppPopups.showCardDeletionFailure(it)
                            }
                            is CardExpired -> OrderUtils.showExpiredCardScreen(router, this@apply.resources.getString(event.title))
                        }
                    }
                }
                OrderPreviewScreen(
                    state = viewState.value,
                    snackbarHostState = snackbarHostState,
                    onPromoInfoClicked = { showPromoInfoDialog(it.promoApplied) },
                    onSaveCardCheckboxChecked = {
                        viewModel.onSaveCardCheckboxChecked(checked = it)
                    },
                    onMakeDefaultPaymentCheckboxChecked = {
                        viewModel.onMakeDefaultPaymentCheckboxChecked(
                            checked = it
                        )
                    },
                    onInfoClicked = { onInfoClicked(it) },
                    onAddUpsellOfferClicked = { viewModel.onAddUpsellOfferClicked(it) },
                    onDeleteOfferClicked = { viewModel.onDeleteOfferClicked(it) },
                    onCardSelected = { viewModel.onCardSelected() },
                    onAccountSelected = { viewModel.onAccountSelected() },
                    onDeleteCardClicked = { showRemoveCardDialog() },
                    onPayClicked = { viewModel.onPayClicked(marketingMessageId) },
                    onNavigateBack = {
                        if (activity is MainActivity) {
                            // Back navigation happens only when the host is MainActivity; in any
                            // other host the callback does nothing.
                            activity?.onBackPressed()
                        }
                    },
                )
            }
        }
    }

    override fun onDestroyView(view: View) {
        // The dialog is dismissed before the base class tears down the view, so it does not
        // outlive the view.
        handleDialogDismiss()
        super.onDestroyView(view)
    }

    private fun handleDialogDismiss() {
        dialog?.dismiss()
        dialog = null
    }

    private fun displayNoItemsSelectedError() {
        val args = Bundle()
        // Error modal with a go-back action and no close action, pushed on top of the current
        // screen.
        val modal = ResultModal(
            imageResId = R.drawable.icon_close,
            message = resources!!.getString(R.string.selected_plans_error_message),
            title = resources!!.getString(R.string.selected_plans_error_title),
            style = ResultType.ERROR,
            action = ResultModal.BackAction(resources!!.getString(R.string.go_back)),
            closeAction = ResultModal.NoCloseAction,
        )
        // The banner controller receives the modal under the "modal" key.
        args.putParcelable("modal", modal)
        router.pushController(RouterTransactions.createDefaultTransaction(ResultBannerController(args)))
    }

    private fun displayOrderConfirmationScreen(
        selectedItems: List<SelectablePlanItem>,
        order: Order,
        amount: String,
        paymentMethod: Int
    ) {
        // Uses the same keys this controller reads from its own args. CLASS_TAG is forwarded so
        // the confirmation screen keeps the origin screen's tag.
        val bundle = Bundle()
        bundle.putSerializable(
            SELECTED_PLANS_RESPONSE_LIST,
            ArrayList(selectedItems)
        )
        bundle.putParcelable(KEY_ORDER, order)
        // The amount string is stored as a Serializable rather than with putString.
        bundle.putSerializable(KEY_AMOUNT_TO_PAY, amount)
        bundle.putString(CLASS_TAG, previousScreenTag)
        bundle.putInt(KEY_SELECTED_PAYMENT_METHOD, paymentMethod)
        val homeController = PaymentConfirmationController(bundle)
        router.pushController(RouterTransactions.createDefaultTransaction(homeController))
    }

    private fun onInfoClicked(additionalServices: ExtraPlansResponse) {
        // Requires an attached activity; the non-null assertion throws without one.
        DetailedPlanInfoDialog(
            context = activity!!,
            response = additionalServices,
        ).show()
    }

    private fun showPromoInfoDialog(promoAppliedType: PromoAppliedType?) {
        // Both the activity and promoAppliedType must be non-null here; either one being null
        // throws before the dialog is built.
        val content = activity!!.getString(promoAppliedType!!.promoTextDescriptionResId)
        // Stored in the dialog field so onDestroyView can dismiss it if it is still showing.
        dialog = PildykAlertDialog(activity, R.style.CustomDialog).apply {
            setMessage(content)
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                this@OrderPreviewController.resources!!.getString(R.string.ok).uppercase(Locale.ROOT),
            ) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    private fun showRemoveCardDialog() {
        // Deletion is requested only from the confirmation dialog's callback, and only when an
        // activity is attached.
        activity?.let { safeActivity ->
            AppPopups.showCardConfirmationDialog(safeActivity) {
                viewModel.deleteCard()
            }
        }
    }

    override fun showProgress() {
        // The plain progress request delegates to the message variant, so both paths show the same
        // indicator.
        showProgressWithMessage()
    }

    override fun onTopUpError(order: Order, status: String) {
        // On a web flow error this only records the status string for the origin screen; no UI is
        // shown here.
        OrderUtils.trackError(status, previousScreenTag)
    }

    override fun onTopUpSuccess(webFlowType: WebFlowType, order: Order) {
        // Matches exact class-name strings. For example, "OtherPlanController" tracks
        // OtherPlansEvents.orderSuccess with the order's titles and amount, while an empty or
        // unmatched tag tracks nothing.
        when (previousScreenTag) {
            "PremadePlanController" -> {
                AnalyticsTracker.track(BundlesEvents.orderSuccess(order.titles, order.amount))
            }
            "MarketingMessageOfferPreviewController" -> {
                AnalyticsTracker.track(UiEvents.MarketingEvents.orderSuccess(order.titles, order.amount))
            }
            "AdditionalServicePreviewController" -> {
                AnalyticsTracker.track(AdditionalServicesEvents.orderSuccess(order.titles, order.amount))
            }
            "OtherPlanController" -> {
                AnalyticsTracker.track(OtherPlansEvents.orderSuccess(order.titles, order.amount))
            }
            "CustomPlanController" -> {
                AnalyticsTracker.track(MakeItByYourselfEvents.orderSuccess(order.titles, order.amount))
            }
        }
    }

    override fun createComponent(): PlanOrderComponent {
        // Builds the PlanOrderComponent as a child of the HomeControllerComponent that
        // findComponent locates for this controller.
        return findComponent(this, HomeControllerComponent::class.java).plusPlanOrderComponent()
    }

    companion object {
        /**
         * These keys are shared by this controller's arguments and the bundle built for
         * PaymentConfirmationController, so the two screens have to agree on them.
         */
        const val SELECTED_PLANS_RESPONSE_LIST = "selected_plans_response_list"
        const val KEY_ORDER = "order"
        const val KEY_AMOUNT_TO_PAY = "amountToPay"
        const val CLASS_TAG = "classTag"
        const val TAG_MOVE_TO = "tagToMoveTo"
        const val MM_PLAN_ID = "planId"
        const val KEY_SELECTED_PAYMENT_METHOD = "selected_payment_method"

        const val TAG = "OrderPreviewControllerV2"
    }
}
