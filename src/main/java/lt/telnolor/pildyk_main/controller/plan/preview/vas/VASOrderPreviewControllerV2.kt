/*
 * Shows a preview of one value-added service from the arguments bundle and lets the user order,
 * cancel or resume it, choosing whether to pay from the account or by card. onCreateView injects
 * dependencies, gets the view model from a controller-scoped store, wires the views, starts two
 * lifecycle-bound collectors and then asks the view model to load. The state collector redraws the
 * whole screen on every emission. The effect collector turns one-off events into navigation, such
 * as the card web flow, result banners and error screens. Button clicks only forward to the view
 * model; cancelling goes through a confirmation dialog first.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import app.ui.feedback.ErrorDisplayType
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.VasOrderPreviewBinding
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationConfirmationDialog
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationItemType
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationViewModel
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import torderia.VASFormatter
import lt.telnolor.pildyk_main.controller.overview.services.VASViewData
import lt.telnolor.pildyk_main.controller.plan.Order
import di.ActivityComponent
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent
import lt.telnolor.pildyk_main.controller.plan.preview.MethodSelectionDialog
import lt.telnolor.pildyk_main.controller.plan.preview.OrderCheckboxState
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewViewModelFactory
import lt.telnolor.pildyk_main.controller.plan.preview.PaymentCardCheckboxViewHelper
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.DividerItemDecorator
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController
import lt.telnolor.pildyk_main.model.domain.OrderResult
import lt.telnolor.pildyk_main.model.types.PaymentType
import lt.telnolor.pildyk_main.model.types.WebFlowType
import timber.log.Timber
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents.MoreEvents
import androidx.compose.runtime.snapshotFlow
import app.util.clearInsetsListener
import app.util.setInsetsListener
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultCampaign
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentSelectionManager
import lt.telnolor.pildyk_main.controller.plan.preview.OrderUtils
import zi.ViewUtils

/**
 * Both values are read from the constructor bundle, so a bundle without a SELECTED_VAS parcelable
 * makes construction throw.
 */
class VASOrderPreviewControllerV2(args: Bundle) : BaseController(args) {

    companion object {

        /**
         * Key for the previous screen's tag, which is passed on to the view model's load call.
         */
        const val CLASS_TAG = "class_tag"
        const val SELECTED_VAS = "selected_VAS"
    }

    private var _binding: VasOrderPreviewBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: VASOrderPreviewViewModel

    /**
     * Created once per controller; each state emission replaces its items rather than building a
     * new adapter.
     */
    private val infoAdapter = VASOrderInfoAdapter()

    /**
     * Both injected fields are filled by setUpDagger, so reading them before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: OrderPreviewViewModelFactory
    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Built in onCreateView around the save-card and subscription checkboxes; it reports each
     * checkbox change back to the view model.
     */
    private lateinit var paymentCardCheckboxViewHelper: PaymentCardCheckboxViewHelper
    /**
     * A single dialog instance is reused for every payment method click and dismissed in
     * onDestroyView.
     */
    private val methodSelectionDialog = MethodSelectionDialog()
    private val selectedVAS: VASViewData = args.getParcelable(SELECTED_VAS)!!
    /**
     * An absent tag becomes an empty string instead of failing.
     */
    private val previousScreenTag: String = args.getString(CLASS_TAG) ?: ""

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pads the toolbar by the top system inset so its content sits below the status bar; the
        // listener is installed on every attach.
        binding.toolbar.setInsetsListener({ insets, _ ->
            binding.toolbar.setPadding(0, insets.top, 0, 0)
        }, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)

        // The insets listener is removed only when the controller is leaving, and onAttach
        // installs it again if the controller comes back.
        if (!changeType.isEnter) binding.toolbar.clearInsetsListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = VasOrderPreviewBinding.inflate(inflater)

        // Must run before the ViewModelProvider call below, because viewModelFactory only exists
        // after injection.
        setUpDagger()

        // The store owner holds the controller through a weak reference, so the owner itself does
        // not keep the controller alive.
        val viewModelStoreOwner = ConductorViewModelStoreOwner(WeakReference(this))
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(VASOrderPreviewViewModel::class.java)
        
        setUpToolbar()
        setUpVasInfoRecyclerView()
        setUpButtons()
        observeViewState()
        observeViewEffect()

        // The trailing lambda forwards both flags from the helper to the view model.
        paymentCardCheckboxViewHelper = PaymentCardCheckboxViewHelper(
                activity!!,
                binding.saveCardCheckBox,
                binding.changeDefaultPaymentCheckBox,
                binding.saveCardWrapper,
                binding.subscriptionWrapper,
                binding.subscribeLabel,
        ) { isCheckCheckBox, isSaveCard ->
            viewModel.onPaymentCheckedChanged(isCheckCheckBox, isSaveCard)
        }
        
        // Loading starts last, after the buttons, the observers and the checkbox helper are set
        // up.
        viewModel.load(activity!!, selectedVAS, previousScreenTag, false)

        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dismisses the shared dialog so it does not stay open over a destroyed view.
        methodSelectionDialog.dismissDialog()
    }

    private fun observeViewState() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and
            // restarts it on return, and snapshotFlow then emits the current state again, so the
            // screen is fully redrawn.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                snapshotFlow { viewModel.viewState.value }.collect {
                    Timber.d("view state: %s", it)

                    binding.toolbar.setTitle(it.screenNameResId)

                    val vasOrderDescription = it.vasOrderDescription
                    // A transparent drawable serves as both placeholder and error image, so a slow
                    // or failed icon load leaves a blank space rather than a broken image.
                    val placeholder = ColorDrawable(0)
                    Glide.with(binding.vasIcon)
                            .applyDefaultRequestOptions(RequestOptions().placeholder(placeholder).error(placeholder))
                            .load(vasOrderDescription.iconUrl)
                            .into(binding.vasIcon)
                    binding.vasTitle.text = vasOrderDescription.title
                    binding.vasMessage.text = vasOrderDescription.message

                    // ACCOUNT gets the account renewal label; every other type, including UNKNOWN,
                    // gets the card label.
                    setSubscriptionCheckboxLabel(it.selectedPaymentType)

                    if (it.selectedPaymentType == PaymentType.CARD) {
                        // A selected card with an empty number still shows the card label, but the
                        // number line is hidden.
                        if (it.cardNumber.isEmpty()) setPaymentMethodViewCardNoNumber()
                        else setPaymentMethodViewCardWithNumber(it.cardNumber)
                    } else {
                        setPaymentMethodViewAccount()
                    }

                    infoAdapter.items = it.vasInfoItems

                    // The listener is replaced on every emission, so it always captures the latest
                    // selected payment type and card number for the dialog.
                    binding.paymentMethodView.root.setOnClickListener { _ ->
                        methodSelectionDialog.showDialog(activity!!, it.selectedPaymentType, it.cardNumber) { paymentType ->
                            viewModel.onPaymentMethodConfirmed(paymentType)
                        }
                    }

                    // In the two hidden cases, the boolean passed to the helper tells whether the
                    // hidden checkboxes count as checked.
                    when (it.orderCheckboxState) {
                        OrderCheckboxState.HIDDEN_NOT_CHECKED -> paymentCardCheckboxViewHelper.hideCheckBoxes(false)
                        OrderCheckboxState.HIDDEN_CHECKED -> paymentCardCheckboxViewHelper.hideCheckBoxes(true)
                        OrderCheckboxState.SUBSCRIPTION -> paymentCardCheckboxViewHelper.showSubscriptionCheckBox()
                        OrderCheckboxState.ADD_CARD -> paymentCardCheckboxViewHelper.showAddCardCheckBox(it.defaultPaymentType)
                        OrderCheckboxState.HIDE_ADD_CARD -> paymentCardCheckboxViewHelper.hideAddCardCheckBox()
                    }

                    // The prompt text, the payment method row and the checkbox container are
                    // always shown or hidden together.
                    if (it.visiblePaymentSelection) {
                        binding.chosePaymentTypeText.visibility = View.VISIBLE
                        binding.paymentMethodView.root.visibility = View.VISIBLE
                        binding.containerCheckboxes.visibility = View.VISIBLE
                    } else {
                        binding.chosePaymentTypeText.visibility = View.GONE
                        binding.paymentMethodView.root.visibility = View.GONE
                        binding.containerCheckboxes.visibility = View.GONE
                    }

                    // An empty warning hides the whole container, so no empty warning box is left
                    // on screen.
                    if (it.warningText.isNotEmpty()) {
                        binding.vasWarningContainer.visibility = View.VISIBLE
                        binding.vasWarningText.text = it.warningText
                    } else {
                        binding.vasWarningContainer.visibility = View.GONE
                    }

                    // The three flags are applied independently, so any mix of order, cancel and
                    // resume buttons can be visible at once.
                    binding.orderVasButton.visibility = if (it.canOrder) View.VISIBLE else View.GONE
                    binding.cancelVasButton.visibility = if (it.canCancel) View.VISIBLE else View.GONE
                    binding.resumeVasButton.visibility = if (it.canResume) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun observeViewEffect() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are one-off events and are collected only while the controller is at
                // least STARTED.
                viewModel.effect.collect {
                    when (it) {
                        is Error -> networkErrorHandler.showError(it.throwable, ErrorDisplayType.SCREEN)
                        is Success -> showSuccessScreen(it.result, it.dataVas)
                        is ShowProgress -> showProgress()
                        is HideProgress -> hideProgress()
                        is CancelSuccess -> showCancelSuccess()
                        is AddCardWebView -> openWebForAddingCreditCard(
                                it.result,
                                selectedVAS,
                                binding.saveCardCheckBox.isChecked,
                                binding.changeDefaultPaymentCheckBox.isChecked
                        )
                        is CardExpired -> {
                            // no action for an expired card
                        }
                        // Shows the balance error through the router using three strings: a title,
                        // the reason and a retry hint.
                        DisplayBalanceNotEnoughError -> OrderUtils.displayBalanceNotEnoughError(
                                router,
                                resources!!.getString(R.string.order_preview_balance_not_enough),
                                resources!!.getString(R.string.order_preview_price_higher_than_balance),
                                resources!!.getString(R.string.order_preview_try_again_later),
                        )
                        ShowCardDeletionSuccess, ShowCardDeletionFailure -> {
                            // this screen offers no card deletion, so neither effect is sent to it
                        }
                    }
                }
            }
        }
    }

    private fun openCancellationDialog(data: VASViewData, onCancelVAS: () -> Unit) {
        // The activity must be an AppCompatActivity, otherwise this cast throws.
        val dialog = PlanCancellationConfirmationDialog(activity!! as AppCompatActivity, dateFormatter, PlanCancellationItemType.SELECTION)

        // Builds a single dialog row from the VAS: its id widened to Long, a null name shown as an
        // empty string, empty detail lists, the valid-till label, the formatted price and the
        // expiration date.
        dialog.populateAdapter(listOf(PlanCancellationViewModel(
                data.id.toLong(),
                data.name ?: "",
                listOf(),
                listOf(),
                listOf(),
                resources!!.getString(R.string.LblValidTill),
                "",
                VASFormatter.formatPrice(data.price, data.priceSuffix, activity!!),
                data.expirationDate,
                true
        )))

        dialog.bindDialogButtonListener(object : PlanCancellationConfirmationDialog.DialogButtonActionListener {

            // The dialog closes before the cancel callback runs; the negative button only closes
            // it.
            override fun onPositive() {
                dialog.dismiss()
                onCancelVAS()
            }

            override fun onNegative() {
                dialog.dismiss()
            }
        })

        dialog.show()
    }

    private fun openWebForAddingCreditCard(result: OrderResult, data: VASViewData, saveCard: Boolean, changeDefaulPaymentType: Boolean) {
        // The order carries the VAS price and the two checkbox choices, so the web flow knows
        // whether to save the card and whether to make it the default.
        val order = Order.createOrder(
                amount = data.price,
                changePaymentMethod = changeDefaulPaymentType,
                saveCard = saveCard,
        )

        // The string keys below must match what TopUpWebViewController reads; the parameter map is
        // flattened to one string, and the flow type marks this as a card payment for a VAS order.
        val bundle = Bundle().apply {
            this.putString("webUrl", result.paymentRedirectUrl)
            this.putString("params", ViewUtils.mapToString(result.parameters))
            this.putSerializable("refillType", WebFlowType.CARD_SERVICE_ORDER_VAS)
            this.putParcelable("order", order)
        }

        router.pushController(RouterTransaction.with(TopUpWebViewController(bundle, this)))
    }

    /**
     * Each of the three payment-row setters sets the icon, the label and the visibility of the
     * card number line.
     */
    private fun setPaymentMethodViewAccount() {
        binding.paymentMethodView.paymentIcon.setImageResource(R.drawable.ic_account_active_blue)
        binding.paymentMethodView.paymentLabel.setText(R.string.BtnPayFromAccount)
        binding.paymentMethodView.paymentCardNumber.visibility = View.GONE
    }

    private fun setPaymentMethodViewCardNoNumber() {
        binding.paymentMethodView.paymentIcon.setImageResource(R.drawable.ic_card_active_blue)
        binding.paymentMethodView.paymentLabel.setText(R.string.PayFromCard)
        binding.paymentMethodView.paymentCardNumber.visibility = View.GONE
    }

    private fun setPaymentMethodViewCardWithNumber(cardNumber: String) {
        binding.paymentMethodView.paymentIcon.setImageResource(R.drawable.ic_card_active_blue)
        binding.paymentMethodView.paymentLabel.setText(R.string.PayFromCard)
        // The card number is inserted into a format string, not shown raw.
        binding.paymentMethodView.paymentCardNumber.text = resources!!.getString(R.string.LblCardNumberFormat, cardNumber)
        binding.paymentMethodView.paymentCardNumber.visibility = View.VISIBLE
    }

    private fun setSubscriptionCheckboxLabel(paymentType: PaymentType) {
        val stringResId = if (paymentType == PaymentType.ACCOUNT) R.string.BtnRenewSubscriptionAccount else R.string.BtnRenewSubscriptionCard
        binding.subscribeLabel.text = resources!!.getString(stringResId)
    }

    private fun setUpButtons() {
        binding.orderVasButton.setOnClickListener {
            viewModel.onOrderVAS(
                    selectedVAS,
                    binding.saveCardCheckBox.isChecked,
                    binding.changeDefaultPaymentCheckBox.isChecked
            )
        }

        binding.cancelVasButton.setOnClickListener {
            openCancellationDialog(selectedVAS) {
                viewModel.onCancelVAS(selectedVAS)
            }
        }

        binding.resumeVasButton.setOnClickListener {
            viewModel.onResumeVAS(selectedVAS)
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.setBackVisible(true)
        // The back listener is bound to the hosting activity.
        binding.toolbar.bindBackListener(activity)
    }

    private fun setUpVasInfoRecyclerView() {
        binding.vasInfoRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = infoAdapter

            // Every row gets a divider drawn from the shared divider drawable.
            val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(activity!!, R.drawable.divider))
            addItemDecoration(dividerItemDecoration)
        }
    }

    private fun showCancelSuccess() {
        // The analytics event is sent before the result banner is pushed.
        AnalyticsTracker.track(MoreEvents.disablingPlanSuccess())

        val data = ResultModal(
                title = resources!!.getString(R.string.LblTordeRiaSuccessTitle),
                message = resources!!.getString(R.string.LblTordeRiaCancelSuccess),
                imageResId = R.drawable.ic_success,
                style = ResultType.SUCCESS,
        )
        router.pushController(RouterTransaction.with(ResultBannerController(data)))
    }

    private fun showSuccessScreen(result: OrderResult, data: VASViewData) {
        val title: String
        val message: String

        // A provider id of exactly 1 selects one title and message pair; every other id gets the
        // generic activation pair.
        if (data.providerId == 1) {
            title = activity!!.getString(R.string.LblTordeRiaSuccessTitle)
            message = activity!!.getString(R.string.LblTordeRiaOrderSuccess)
        } else {
            title = activity!!.getString(R.string.LblVASActivated)
            message = activity!!.getString(R.string.LblYourVASWillBeTurnedOn)
        }

        // Campaign data is attached only when both fields are present; for example, a transaction
        // id with a null campaign name gives a banner without campaign info.
        val campaignInfo = if (result.transactionId != null && result.campaignName != null) ResultCampaign(
                transactionId = result.transactionId,
                campaignName = result.campaignName,
        ) else null

        val resultScreenData = ResultModal(
                title = title,
                message = message,
                imageResId = R.drawable.ic_success,
                resultCampaign = campaignInfo,
                style = ResultType.SUCCESS,
        )

        router.pushController(RouterTransaction.with(ResultBannerController(resultScreenData)))
    }

    private fun setUpDagger() {
        // The component returned here must be the PlanOrderComponent built by createComponent, or
        // this cast throws.
        val component: PlanOrderComponent = component() as PlanOrderComponent
        component.inject(this)
    }

    /**
     * Finds the activity-level component and adds the plan order subcomponent, which setUpDagger
     * then injects into this controller.
     */
    override fun createComponent() = findComponent(this, ActivityComponent::class.java)
            .plusPlanOrderComponent()
}

// The state keeps the whole card; this screen shows its number, its default payment type and the
// checkbox state the payment selection rules give for it.
private val VASOrderPreviewViewData.cardNumber: String get() = card?.number.orEmpty()

/**
 * No card gives UNKNOWN, so a missing card never leaves the default payment type null.
 */
private val VASOrderPreviewViewData.defaultPaymentType: PaymentType get() = card?.defaultPaymentType ?: PaymentType.UNKNOWN

/**
 * A new PaymentSelectionManager is created on every read; with no card, both the card-present and
 * card-active arguments are false, and the last argument is always false.
 */
private val VASOrderPreviewViewData.orderCheckboxState: OrderCheckboxState
    get() = PaymentSelectionManager().findOrderCheckboxState(defaultPaymentType, selectedPaymentType, card != null, card?.isActive ?: false, false)
