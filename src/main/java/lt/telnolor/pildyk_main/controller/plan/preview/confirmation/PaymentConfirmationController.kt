/*
 * Shows the payment confirmation step as a Compose screen inside a controller. onCreateView
 * injects dependencies and gets the view model through the injected factory. It then passes the
 * view model the plans, order, amount and payment method from the argument bundle, renders its
 * state and reacts to its one-shot effects. onAttach and onDetach work as a pair: they toggle the
 * confirmation navigation bar, and they flip and then restore the status bar through a shared
 * saved flag.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.NavigationBarController
import app.util.areLightStatusBars
import app.util.setLightStatusBar
import java.lang.ref.WeakReference
import javax.inject.Inject
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.plan.preview.OrderUtils
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

class PaymentConfirmationController(args: Bundle) : BaseController(args) {

    private lateinit var viewModel: PaymentConfirmationViewModel
    /**
     * Status bar light state captured in onAttach so that onDetach can put it back; it is false
     * until the first attach.
     */
    private var lightStatusBarsBeforeAttach = false
    @Inject
    lateinit var viewModelFactory: PaymentConfirmationViewModelFactory


    override fun createComponent(): Any =
        findComponent(this, HomeControllerComponent::class.java)

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Paired with setConfirmationVisible(false) in onDetach, which hides the bar again.
        NavigationBarController.setConfirmationVisible(true)
        // Flip the status bar appearance while this screen is shown
        lightStatusBarsBeforeAttach = (activity as AppCompatActivity).areLightStatusBars()
        (activity as AppCompatActivity).setLightStatusBar(
            !(activity as AppCompatActivity).areLightStatusBars()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as HomeControllerComponent).inject(this)
        // The store owner gets only a weak reference to this controller.
        val viewModelStoreOwner = WeakReference<BaseController>(this)

        // ViewModelProvider returns the view model already kept in the owner's store, and only
        // otherwise calls the factory.
        viewModel = ViewModelProvider(
            owner = ConductorViewModelStoreOwner(viewModelStoreOwner),
            factory = viewModelFactory
        )[PaymentConfirmationViewModel::class.java]

        // The bundle must contain this list; a missing entry makes the cast fail at runtime.
        val selectedPlansList =
            args.getSerializable("selected_plans_response_list") as ArrayList<SelectablePlanItem>
        val order = args.getParcelable<Order>("order")
        // Missing values fall back: the amount to an empty string, the payment method to 0 and
        // tagToMoveTo to an empty string, while classTag stays null.
        val amountToPay = args.getString("amountToPay") ?: ""
        val selectedPaymentType = args.getInt("selected_payment_method")
        val classTag = args.getString("classTag")
        val tagToMoveTo = args.getString("tagToMoveTo", "")

        // An order is required; a bundle without one throws here, before any view is built.
        viewModel.onInit(amountToPay, selectedPlansList, order!!, selectedPaymentType)

        return ComposeView(container.context).apply {
            // The composition and the effects launched in it are disposed when the view leaves the
            // window or is released from a pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

            setContent {
                // Assumes the view model only ever exposes AccountPaymentConfirmationViewData; any
                // other state type fails this cast.
                val viewState =
                    viewModel.viewState.value as PaymentConfirmationViewModel.AccountPaymentConfirmationViewData

                // Keyed on loading, so this reruns on each change: true shows the progress message
                // and a later false hides it.
                LaunchedEffect(viewState.loading) {
                    if (viewState.loading) showProgressWithMessage() else hideProgress()
                }

                // With a Unit key, the collector starts once per composition and stops when the
                // composition is disposed.
                LaunchedEffect(Unit) {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            is PaymentConfirmationViewModel.AccountPaymentConfirmationViewSideEffect.DisplayError -> {
                                // Error tracking happens only when a classTag argument was given;
                                // the full-screen error is shown either way.
                                classTag?.let {
                                    OrderUtils.trackError(
                                        networkErrorHandler.mapToErrorResult(effect.throwable).errorMessage,
                                        it
                                    )
                                }
                                networkErrorHandler.showError(
                                    effect.throwable, ErrorDisplayType.SCREEN
                                )
                            }

                            PaymentConfirmationViewModel.AccountPaymentConfirmationViewSideEffect.HideProgress ->
                                hideProgress()

                            PaymentConfirmationViewModel.AccountPaymentConfirmationViewSideEffect.ShowProgress ->
                                showProgressWithMessage()

                            is PaymentConfirmationViewModel.AccountPaymentConfirmationViewSideEffect.DisplayAddCardWebView -> {
                                // This controller is passed as the target, and navigation goes
                                // through its router.
                                OrderUtils.openWebForAddingCreditCard(
                                    orderResult = effect.orderSuccessData,
                                    order = effect.order,
                                    targetController = this@PaymentConfirmationController,
                                    router = router
                                )
                            }

                            is PaymentConfirmationViewModel.AccountPaymentConfirmationViewSideEffect.DisplaySuccess -> {
                                // If the controller has no activity at this moment, the success
                                // screen is not shown.
                                activity?.let { activity ->
                                    OrderUtils.showSuccessScreen(
                                        activity = activity,
                                        targetController = tagToMoveTo,
                                        needsRouter = false,
                                        orderResult = effect.orderSuccessData,
                                        order = effect.order,
                                        router = router,
                                    )
                                }
                            }

                            PaymentConfirmationViewModel.AccountPaymentConfirmationViewSideEffect.CardExpired -> {
                                OrderUtils.showExpiredCardScreen(
                                    router = router,
                                    message = resources.getString(R.string.card_expired_message),
                                )
                            }
                        }
                    }
                }

                // Order taps go straight to the view model, and back presses are handed to the
                // router.
                AccountPaymentConfirmationScreen(
                    selectedItems = viewState.selectedItems,
                    amountToPay = viewState.amountToPay,
                    selectedPaymentTypeDescription = viewState.selectedPaymentType,
                    onOrderClicked = viewModel::onOrderClicked,
                    onBackClick = router::handleBack,
                )
            }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        NavigationBarController.setConfirmationVisible(false)
        // Restores the status bar appearance that was in place before onAttach flipped it.
        if ((activity as AppCompatActivity).areLightStatusBars() != lightStatusBarsBeforeAttach) {
            (activity as AppCompatActivity).setLightStatusBar(
                lightStatusBarsBeforeAttach
            )
        }
    }
}
