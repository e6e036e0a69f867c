/*
 * Drives the account top-up screen by hosting a Compose UI in a ComposeView and handing its user
 * actions to TopUpAccountViewModel. The view model replies with one-off side effects, which this
 * controller turns into navigation, snackbars, popups and the progress indicator. Card and bank
 * payments continue in TopUpWebViewController, which receives a Bundle of redirect URL, formatted
 * amount, Order and flow type, with this controller as its listener. The listener callbacks only
 * record analytics. Result banners are pushed on failure and installed through MainActivity on
 * success.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import formatting.PriceFormatter
import app.util.RouterTransactions
import app.util.UiUtils
import java.lang.ref.WeakReference
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.plan.preview.OrderUtils
import lt.telnolor.pildyk_main.controller.review.ReviewHelper
import lt.telnolor.pildyk_main.controller.top_up.OrderType
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewListener
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountViewModel.ViewSideEffect
import lt.telnolor.pildyk_main.model.domain.AddCardResult
import lt.telnolor.pildyk_main.model.domain.RefillResult
import lt.telnolor.pildyk_main.model.response.PaymentResponse
import lt.telnolor.pildyk_main.model.types.WebFlowType
import lt.telnolor.pildyk_main.model.types.WebFlowType.BANK_REFILL
import lt.telnolor.pildyk_main.model.types.WebFlowType.CARD_REFILL
import lt.telnolor.pildyk_main.model.types.WebFlowType.CARD_SERVICE_ORDER_PLAN
import lt.telnolor.pildyk_main.model.types.WebFlowType.CARD_SERVICE_ORDER_VAS
import lt.telnolor.pildyk_main.model.types.WebFlowType.NEW_CARD
import lt.telnolor.pildyk_main.view.AppPopups

class TopUpAccountController(bundle: Bundle) : BaseController(bundle), TopUpWebViewListener {

    @Inject lateinit var viewModelFactory: TopUpAccountViewModelFactory
    @Inject lateinit var reviewHelper: ReviewHelper
    /**
     * Assigned in onCreateView after injection, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TopUpAccountViewModel
    /**
     * Store owner that scopes the view model to this controller and holds it only through a
     * WeakReference.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    /**
     * Builds this screen's DI component as a child of the component found for
     * HomeControllerComponent.
     */
    override fun createComponent(): Any =
        findComponent(this, HomeControllerComponent::class.java).plusTopUpAccountComponent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        (component() as TopUpAccountComponent).inject(this)
        // ViewModelProvider returns the instance already kept in owner's store when there is one,
        // so the factory creates the view model only once for this owner.
        viewModel = ViewModelProvider(owner, viewModelFactory).get(TopUpAccountViewModel::class.java)
        return ComposeView(container.context)
            .apply {
                // Tears down the composition when the lifecycle of the hosting view tree is
                // destroyed, rather than when the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val state by viewModel.viewState
                    val snackbarHostState = remember { SnackbarHostState() }
                    // Keyed on Unit, so collection starts once when the content enters composition
                    // and is cancelled when it leaves.
                    LaunchedEffect(Unit) {
                        viewModel.effect.collect { effect ->
                            when (effect) {
                                // showSnackbar suspends until the snackbar is dismissed. Launching
                                // it in a child coroutine keeps the collector free to handle later
                                // effects during that time.
                                ViewSideEffect.ShowCardDeletionSuccess -> launch {
                                    snackbarHostState.showSnackbar(
                                        context.resources.getString(R.string.delete_saved_card_confirmation_msg),
                                        duration = SnackbarDuration.Long)
                                }
                                // If the controller has no attached activity, the popup is skipped
                                // and nothing is shown.
                                ViewSideEffect.ShowCardDeletionFailure -> activity?.let {
                                    AppPopups.showCardDeletionFailure(it)
                                }
                                ViewSideEffect.HideProgress -> hideProgress()
                                ViewSideEffect.ShowProgress -> showProgress()
                                is ViewSideEffect.ShowTopUpError -> displayError(effect.message, effect.type)
                                is ViewSideEffect.OpenBankLinkTopup -> openBankRefillWeb(
                                    effect.bankName, effect.amount, effect.response)
                                // resources!! throws if the controller is not attached when this
                                // effect arrives.
                                ViewSideEffect.ShowExpiredCardInfo -> OrderUtils.showExpiredCardScreen(
                                    router, resources!!.getString(R.string.campaign_expired_card_description))
                                is ViewSideEffect.ShowAddCardInfo -> showCreditCardWebView(
                                    effect.amount, effect.addCardResult,
                                    effect.isCardSaved, state.checkBoxesStatus.isMakeDefaultPaymentChecked)
                                is ViewSideEffect.ShowCampaignSuccess -> showCampaignSuccess(effect.refillResult)
                                is ViewSideEffect.ShowTopupSuccess -> showTopUpSuccess(effect.refillResult)
                            }
                        }
                    }
                    // Every callback forwards to the view model, except three: the delete-card
                    // dialog, the rules link and back navigation, which the controller handles
                    // itself. onSuggestedTopupAmountClicked sends the position of the clicked
                    // amount in the current state list, so the second suggestion sends 1.
                    TopUpAccountScreen(
                        state = state,
                        snackbarHostState = snackbarHostState,
                        onDeleteCardClicked = { showRemoveCardDialog() },
                        onSaveCardCheckboxChecked = { viewModel.onSaveCardCheckboxChecked(it) },
                        onMakeDefaultPaymentCheckboxChecked = { viewModel.onMakeDefaultPaymentCheckboxChecked(it) },
                        onRecurringRefillCheckboxChecked = { viewModel.onRecurringRefillCheckboxChecked(it) },
                        onBankLinkSelected = { viewModel.onBankLinkSelected() },
                        onCardSelected = { viewModel.onCardSelected() },
                        onPlusAmountClicked = { viewModel.onPlusAmountClicked() },
                        onMinusAmountClicked = { viewModel.onMinusAmountClicked() },
                        onBankSelected = { viewModel.onBankSelected(it) },
                        onDropdownValueChanged = { viewModel.onDropdownValueChanged(it) },
                        onGooglePaySelected = { viewModel.onGooglePaySelected() },
                        onSuggestedTopupAmountClicked = { viewModel.onSuggestedTopupAmountClicked(state.suggestedTopupAmounts.indexOf(it)) },
                        onRulesAndConditionsLinkClicked = { UiUtils.openUrl(context, context.getString(R.string.help_topup_legal_url)) },
                        onPayClicked = { viewModel.onPayClicked() },
                        onNavigateBack = { router.popCurrentController() }
                    )
                }
            }
    }

    /**
     * Also invoked through the TopUpWebViewListener override. It logs the error type to analytics,
     * then pushes an error banner over the current screen, so going back returns to the form.
     */
    override fun displayError(errorMessage: String, errorType: String) {
        AnalyticsTracker.track(UiEvents.TopUpEvents.error(errorType))
        val resultModal = ResultModal(
            id = -1,
            title = resources!!.getString(R.string.payment_failed),
            message = errorMessage,
            imageResId = R.drawable.error_icon,
            style = ResultType.ERROR,
            action = ResultModal.NoAction,
            closeAction = ResultModal.PlainCloseAction
        )
        router.pushController(RouterTransactions.createDefaultTransaction(ResultBannerController(resultModal)))
    }

    /**
     * The deletion request reaches the view model only after the user confirms. Its outcome
     * returns as ShowCardDeletionSuccess or ShowCardDeletionFailure.
     */
    private fun showRemoveCardDialog() {
        activity?.let {
            AppPopups.showCardConfirmationDialog(it) { viewModel.deleteCard() }
        }
    }

    /**
     * isRepeatedPaymentChecked comes from the state's make-default-payment checkbox at the moment
     * ShowAddCardInfo is collected, not from the recurring-refill checkbox.
     */
    private fun showCreditCardWebView(
        amount: BigDecimal,
        result: AddCardResult,
        isCardSaved: Boolean,
        isRepeatedPaymentChecked: Boolean
    ) {
        // The amount is formatted once here for display in the web view; the Order keeps the raw
        // BigDecimal.
        val transferAmount: String = PriceFormatter.format(amount)
        // These keys are the contract with TopUpWebViewController, and the flow type is fixed to
        // CARD_REFILL for this path.
        val extras = Bundle().apply {
            putString("webUrl", result.paymentRedirectUrl)
            putString("transfer", transferAmount)
            putParcelable("order", Order.createOrder(amount, isRepeatedPaymentChecked, isCardSaved))
            putSerializable("refillType", WebFlowType.CARD_REFILL)
        }
        router.pushController(
            RouterTransactions.createDefaultTransaction(TopUpWebViewController(extras, this))
        )
    }

    /**
     * Only records analytics here. No error banner is shown from this callback.
     */
    override fun onTopUpError(order: Order, status: String) {
        AnalyticsTracker.track(UiEvents.TopUpEvents.error(status))
    }

    /**
     * NEW_CARD and the two service-order card flows are counted with CARD_REFILL as card successes
     * that carry only the amount. A bank refill also reports order.name, which for this path is
     * the bank name passed to Order.createOrder. Any other flow type records nothing.
     */
    override fun onTopUpSuccess(webFlowType: WebFlowType, order: Order) {
        when (webFlowType) {
            NEW_CARD, CARD_SERVICE_ORDER_VAS, CARD_SERVICE_ORDER_PLAN, CARD_REFILL ->
                AnalyticsTracker.track(UiEvents.TopUpEvents.cardSuccess(order.amount))
            BANK_REFILL ->
                AnalyticsTracker.track(UiEvents.TopUpEvents.bankSuccess(order.name, order.amount))
            else -> Unit
        }
    }

    /**
     * Routes the base progress call to the variant with a message. hideProgress is inherited
     * unchanged.
     */
    override fun showProgress() = showProgressWithMessage()

    /**
     * Mirrors showCreditCardWebView, but it takes the URL from the payment response and builds the
     * Order from the bank name and amount.
     */
    private fun openBankRefillWeb(
        bankName: String,
        transferAmount: BigDecimal,
        response: PaymentResponse
    ) {
        val transfer: String = PriceFormatter.format(transferAmount)
        val extras = Bundle().apply {
            putString("webUrl", response.redirectUrl)
            putString("transfer", transfer)
            putSerializable("refillType", BANK_REFILL)
            putParcelable("order", Order.createOrder(bankName, transferAmount))
        }
        router.pushController(
            RouterTransactions.createDefaultTransaction(TopUpWebViewController(extras, this))
        )
    }

    /**
     * Unlike showTopUpSuccess, this passes the transaction id and campaign name on to the result
     * modal.
     */
    private fun showCampaignSuccess(refillResult: RefillResult) {
        val formattedPrice = PriceFormatter.format(refillResult.amount)
        val resultModal = ResultModal.create(
            activity!!, reviewHelper, OrderType.CARD_REFILL,
            formattedPrice, refillResult.transactionId, refillResult.campaignName
        )
        (activity as MainActivity?)?.replaceRouterRoot(ResultBannerController(resultModal))
    }

    /**
     * This is the plain success path: the modal gets only the formatted amount, and null for the
     * transaction id and campaign name.
     */
    private fun showTopUpSuccess(refillResult: RefillResult) {
        val resultModal = ResultModal.create(
            activity!!, reviewHelper, OrderType.CARD_REFILL,
            PriceFormatter.format(refillResult.amount), null, null
        )
        (activity as MainActivity?)?.replaceRouterRoot(ResultBannerController(resultModal))
    }

    companion object {
        const val TAG = "TopUpAccountController"
    }
}
