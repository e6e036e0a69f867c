/*
 * Shows a preview of the plans chosen for ordering, where the user can pick a payment method, add
 * or remove extra plan offers and submit the order. The controller reads its Bundle arguments
 * once, builds its ViewModel in onCreateView and collects two flows while the lifecycle is
 * STARTED. Each viewState emission redraws the whole screen: tables, prices, promo block, payment
 * method and checkboxes. Each effect triggers a one-off action: the card web view, the expired
 * card screen, the success screen or a full-screen error. User actions go to the ViewModel
 * together with both checkbox states read at that moment. The binding, and so every view access,
 * is valid only between onCreateView and onDestroyView.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.banners.result.ResultCampaign as CampaignInfo
import lt.telnolor.pildyk_main.banners.result.ResultType as ScreenType
import lt.telnolor.pildyk_main.banners.result.ResultBannerController as SuccessScreenController
import lt.telnolor.pildyk_main.banners.result.ResultModal as SuccessScreenParams
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import formatting.PriceFormatter
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import app.binding.OrderPreviewBinding
import java.lang.ref.WeakReference
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardController
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewListener
import lt.telnolor.pildyk_main.model.domain.OrderResult
import lt.telnolor.pildyk_main.model.response.PromoAppliedType
import lt.telnolor.pildyk_main.model.types.PaymentType
import lt.telnolor.pildyk_main.model.types.WebFlowType
import lt.telnolor.pildyk_main.view.DetailedPlanInfoDialog
import lt.telnolor.pildyk_main.view.ExtraPlanTableRowItem
import lt.telnolor.pildyk_main.view.PildykAlertDialog
import app.ui.feedback.ErrorDisplayType
import eventbus.EventBusRegistrar as EventBus
import eventbus.BusSubscriber as EventSubscriber
import analytics.events.AdditionalServicesEvents
import analytics.events.AnalyticsTracker
import analytics.events.MakeItByYourselfEvents
import analytics.events.UiEvents
import analytics.events.OtherPlansEvents
import analytics.events.BundlesEvents
import timber.log.Timber
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import app.util.setInsetsListener
import app.util.clearInsetsListener
import app.util.TariffTableRenderer
import app.util.RouterTransactions
import zi.ViewUtils
import zi.formatAndSetText

class OrderPreviewControllerV2(
    args: Bundle
) : BaseController(args),
    ExtraPlanTableRowItem.AddRemoveListener,
    DetailedPlanInfoDialog.PlanInfoDialogButtonListener,
    EventSubscriber,
    TopUpWebViewListener {

    /**
     * Plans handed in by the caller, passed once through TariffTableRenderer.applyDisplayNames.
     * The same list is sent to the ViewModel on the first load and again after a locale change.
     * The cast is unchecked, so the Bundle must hold an ArrayList of SelectablePlanItem under
     * SELECTED_PLANS_RESPONSE_LIST.
     */
    private val selectedPlansListFiltered = TariffTableRenderer.applyDisplayNames(args.getSerializable(SELECTED_PLANS_RESPONSE_LIST) as java.util.ArrayList<SelectablePlanItem>)
    /**
     * Tag of the opening screen, passed to the ViewModel and matched against fixed names in
     * trackError and onTopUpSuccess to pick the analytics event. A missing key gives an empty
     * string, which matches none of those names.
     */
    private val previousScreenTag: String = args.getString(CLASS_TAG) ?: ""
    /**
     * Defaults to -1 when absent and is sent along with every order press.
     */
    private val marketingMessageId = args.getInt(MM_PLAN_ID, -1)
    /**
     * A null or empty value makes the success screen's close action go home. Any other value makes
     * it pop back to this tag.
     */
    private val tagToMoveTo: String? = args.getString(TAG_MOVE_TO, "")
    /**
     * True pushes the success screen onto this controller's router; false replaces MainActivity's
     * router root with it.
     */
    private val useParentRouter = args.getBoolean(KEY_USE_PARENT_ROUTER, false)
    /**
     * The custom success title and message are used only when this title is non-empty. The message
     * is then taken as it is, even if empty; otherwise both default strings are used.
     */
    private val customSuccessTitle: String? = args.getString(KEY_CUSTOM_SUCCESS_TITLE, "")
    private val customSuccessMessage: String = args.getString(KEY_CUSTOM_SUCCESS_MESSAGE, "")
    /**
     * These two texts are passed to networkErrorHandler.showCustomError for every Error effect.
     */
    private val customErrorTitle: String = args.getString(KEY_CUSTOM_ERROR_TITLE, "")
    private val customErrorMessage: String = args.getString(KEY_CUSTOM_ERROR_MESSAGE, "")

    /**
     * Non-null only from onCreateView until onDestroyView. The binding getter below throws outside
     * that window.
     */
    private var _binding: OrderPreviewBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled by setUpDagger, which must run before the ViewModelProvider call reads it.
     */
    @Inject
    lateinit var viewModelFactory: OrderPreviewViewModelFactory

    private lateinit var viewModel: OrderPreviewViewModelV2

    /**
     * Assigned at the end of onCreateView, after the collectors are launched. The state collector
     * calls it, so this relies on collection starting only once the lifecycle reaches STARTED.
     */
    private lateinit var paymentCardCheckboxViewHelper: PaymentCardCheckboxViewHelper
    private var dialog: PildykAlertDialog? = null
    private var detailedPlanInfoDialog: DetailedPlanInfoDialog? = null
    /**
     * Created with the controller rather than with the view, so the same instance is reused after
     * view recreation; onDestroyView dismisses whatever it shows.
     */
    private val methodSelectionDialog = MethodSelectionDialog()

    /**
     * Gives the toolbar a top padding equal to the top inset, so its content sits below the system
     * bar.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.toolbar.setInsetsListener({ insets, v ->
            v.setPadding(0, insets.top, 0, 0)
        }, false)
    }

    /**
     * The inset listener is cleared only on exit changes, when this controller is leaving; enter
     * changes keep it.
     */
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        if (!changeType.isEnter) {
            binding.toolbar.clearInsetsListener()
        }
    }

    /**
     * The order of steps matters: inflate, inject, create the ViewModel from the injected factory,
     * register on the bus, prepare views, start the collectors, then load. load reads checkbox
     * states, so the binding must exist first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = OrderPreviewBinding.inflate(inflater)

        setUpDagger()

        viewModel = ViewModelProvider(
            ConductorViewModelStoreOwner(WeakReference(this)),
            viewModelFactory
        ).get(OrderPreviewViewModelV2::class.java)

        EventBus.register(this)

        setupPrice()
        setupCardBanner()
        observeViewState()
        observeViewEffect()

        // The first load sends the checkbox states of the freshly inflated layout with
        // reloadExtraPlans false; onLocaleChanged repeats the call with true.
        viewModel.load(
            selectedPlansListFiltered,
            previousScreenTag,
            withSubscriptionChecked = binding.saveCardCheckBox.isChecked,
            isGratitudePaymentChecked = binding.changeDefaultPaymentCheckBox.isChecked,
            reloadExtraPlans = false
        )

        // Stays disabled while viewState.loading is true. A press sends the marketing message id
        // and both current checkbox states.
        binding.orderButton.setOnClickListener {
            viewModel.onServiceOrderPressed(
                marketingMessageId,
                binding.changeDefaultPaymentCheckBox.isChecked,
                binding.saveCardCheckBox.isChecked
            )
        }

        setupPromo()
        setUpToolbar()

        // The helper's callback reports both checkbox states to the ViewModel whenever the helper
        // detects a change.
        paymentCardCheckboxViewHelper = PaymentCardCheckboxViewHelper(
            activity!!,
            binding.saveCardCheckBox,
            binding.changeDefaultPaymentCheckBox,
            binding.saveCardWrapper,
            binding.subscriptionWrapper,
            binding.subscribeLabel
        ) { isGratitudeChecked, isSubscriptionChecked ->
            viewModel.onPaymentCheckedChanged(isGratitudeChecked, isSubscriptionChecked)
        }

        return binding.root
    }

    /**
     * Unregisters from the bus and dismisses all three dialogs, so none outlives the view. The
     * binding is cleared last, before super.
     */
    override fun onDestroyView(view: View) {
        EventBus.unregister(this)
        handleDialogDismiss()
        detailedPlanInfoDialog?.dismiss()
        detailedPlanInfoDialog = null
        methodSelectionDialog.dismissDialog()
        _binding = null
        super.onDestroyView(view)
    }

    /**
     * Repeats the first load with the current checkbox states, but asks the ViewModel to reload
     * the extra plans as well.
     */
    override fun onLocaleChanged() {
        viewModel.load(
            selectedPlansListFiltered,
            previousScreenTag,
            withSubscriptionChecked = binding.saveCardCheckBox.isChecked,
            isGratitudePaymentChecked = binding.changeDefaultPaymentCheckBox.isChecked,
            reloadExtraPlans = true
        )
    }

    override fun showProgress() {
        showProgressWithMessage()
    }

    /**
     * The collection is cancelled when the lifecycle drops below STARTED and restarted when it is
     * reached again. Each state redraws everything, so both tables are rebuilt on every emission.
     */
    private fun observeViewState() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.viewState.collect { viewState ->
                    Timber.d("view state: %s", viewState)

                    showPaymentSelection(viewState.visiblePaymentSelection)
                    enabledPaymentSelection(viewState.enabledPaymentSelection)

                    // Loading disables the order button and shows progress. Any other value
                    // re-enables the button and hides progress.
                    when (viewState.loading) {
                        true -> {
                            binding.orderButton.isEnabled = false
                            showProgress()
                        }

                        else -> {
                            binding.orderButton.isEnabled = true
                            hideProgress()
                        }
                    }

                    displayScreenName(viewState.screenNameResId)

                    createOrderedItemsTable(viewState.selectablePlanItems)
                    displayExtraPlansOffers(viewState.extraPlans)
                    setSubscriptionCheckboxLabel(viewState.selectedPaymentType)

                    // CARD with an empty card number shows the card view without a number line.
                    // Every other payment type shows the account view.
                    when (viewState.selectedPaymentType) {
                        PaymentType.CARD -> {
                            if (viewState.cardNumber.isEmpty()) {
                                setPaymentMethodViewCardNoNumber()
                            } else {
                                setPaymentMethodViewCardWithNumber(viewState.cardNumber)
                            }
                        }

                        else -> setPaymentMethodViewAccount()
                    }

                    // The five named states drive the checkbox helper. Any other state leaves the
                    // checkboxes as they are.
                    when (viewState.orderCheckboxState) {
                        OrderCheckboxState.HIDDEN_NOT_CHECKED -> {
                            paymentCardCheckboxViewHelper.hideCheckBoxes(false)
                        }

                        OrderCheckboxState.HIDDEN_CHECKED -> {
                            paymentCardCheckboxViewHelper.hideCheckBoxes(true)
                        }

                        OrderCheckboxState.SUBSCRIPTION -> {
                            paymentCardCheckboxViewHelper.showSubscriptionCheckBox()
                        }

                        OrderCheckboxState.ADD_CARD -> {
                            paymentCardCheckboxViewHelper.showAddCardCheckBox(viewState.defaultPaymentType)
                        }

                        OrderCheckboxState.HIDE_ADD_CARD -> {
                            paymentCardCheckboxViewHelper.hideAddCardCheckBox()
                        }

                        else -> {
                            // no-op
                        }
                    }

                    // The listener is replaced on every emission, so the dialog always opens with
                    // the latest payment type and card number. The confirmed type goes back to the
                    // ViewModel with the checkbox states read at confirm time.
                    binding.paymentMethod.root.setOnClickListener {
                        methodSelectionDialog.showDialog(
                            this@OrderPreviewControllerV2.activity!!,
                            viewState.selectedPaymentType,
                            viewState.cardNumber
                        ) { paymentType ->
                            viewModel.onPaymentMethodConfirmed(
                                paymentType,
                                binding.saveCardCheckBox.isChecked,
                                binding.changeDefaultPaymentCheckBox.isChecked
                            )
                        }
                    }

                    // An empty promo amount means no discount, so only the plain price shows.
                    // Otherwise the regular price is shown struck through next to the promo price.
                    when (viewState.amountToPayPromo.isEmpty()) {
                        true -> showAmountToPay(viewState.amountToPay)
                        else -> showAmountToPay(viewState.amountToPay, viewState.amountToPayPromo)
                    }

                    showRemainingAccountBalance(viewState.remainingAccountBalance, viewState.isBalanceEnough)

                    setPromoContainerVisibility(viewState.promo.isVisible)
                    setPromoTitle(viewState.promo.promoTitle)
                    setPromoText(viewState.promo.promoText)
                    setPromoNotice(viewState.promo.promoNotice)
                    setPromoNoticeVisibility(viewState.promo.isPromoNoticeVisible)
                }
            }
        }
    }

    /**
     * Effects are one-off actions and are handled only while STARTED. For Error, the throwable is
     * first mapped to a message for analytics keyed by previousScreenTag. The full-screen error
     * with the custom texts is shown after that.
     */
    private fun observeViewEffect() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is AddCardWebView -> {
                            openWebForAddingCreditCard(effect.orderResult, effect.order)
                        }

                        is CardExpired -> {
                            showExpiredCardScreen(effect.title)
                        }

                        is Success -> {
                            showSuccessScreen(effect.orderResult, effect.order)
                        }

                        is Error -> {
                            val errorMessage = networkErrorHandler.mapToErrorResult(effect.throwable).errorMessage
                            trackError(errorMessage)
                            networkErrorHandler.showCustomError(
                                effect.throwable,
                                ErrorDisplayType.SCREEN,
                                customErrorTitle,
                                customErrorMessage
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.run {
            setBackVisible(true)
            bindBackListener(activity)
        }
    }

    /**
     * Casts the component to PlanOrderComponent, which createComponent builds from
     * HomeControllerComponent.
     */
    private fun setUpDagger() {
        (component() as PlanOrderComponent).inject(this)
    }

    /**
     * Styles the promo text and makes the whole promo container switch the payment method to CARD,
     * with the current checkbox states.
     */
    private fun setupCardBanner() {
        binding.promoText.setTextColor(ResourcesCompat.getColor(resources!!, R.color.base1300, null))
        binding.promoText.setTextSize(ViewUtils.dpToPx(activity, 15).toFloat())
        binding.promoText.setTypeface(ResourcesCompat.getFont(activity!!, R.font.replay_bold))

        binding.promoContainer.setOnClickListener {
            viewModel.onPaymentMethodConfirmed(
                PaymentType.CARD,
                binding.saveCardCheckBox.isChecked,
                binding.changeDefaultPaymentCheckBox.isChecked
            )
        }
    }

    /**
     * The strike-through flag stays on the view across later text updates in showAmountToPay.
     */
    private fun setupPrice() {
        val regularPrice = binding.amountToPayDiscount.regularPrice
        regularPrice.paintFlags = regularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun setupPromo() {
        binding.promoText.setTextColor(activity!!.getColor(R.color.base1300))
    }

    /**
     * 0 means no resource, in which case the toolbar keeps its current title.
     */
    private fun displayScreenName(screenNameResId: Int) {
        if (screenNameResId != 0) {
            binding.toolbar.setTitle(screenNameResId)
        }
    }

    /**
     * ACCOUNT gets the account renewal label; every other payment type gets the card label.
     */
    private fun setSubscriptionCheckboxLabel(selectedPaymentType: PaymentType) {
        val labelResId = if (selectedPaymentType == PaymentType.ACCOUNT) {
            R.string.BtnRenewSubscriptionAccount
        } else {
            R.string.BtnRenewSubscriptionCard
        }
        binding.subscribeLabel.text = resources!!.getString(labelResId)
    }

    /**
     * Both button callbacks and both item callbacks lead to the same two ViewModel calls. Each
     * carries the checkbox states read at the time of the tap.
     */
    override fun onButtonAddClicked(extraPlansResponse: ExtraPlansResponse) {
        viewModel.addPlanToOrderList(
            extraPlansResponse,
            binding.saveCardCheckBox.isChecked,
            binding.changeDefaultPaymentCheckBox.isChecked
        )
    }

    override fun onButtonRemoveClicked(extraPlansResponse: ExtraPlansResponse) {
        viewModel.removePlanFromOrderList(
            extraPlansResponse,
            binding.saveCardCheckBox.isChecked,
            binding.changeDefaultPaymentCheckBox.isChecked
        )
    }

    override fun onItemAdded(extraPlansResponse: ExtraPlansResponse) {
        viewModel.addPlanToOrderList(
            extraPlansResponse,
            binding.saveCardCheckBox.isChecked,
            binding.changeDefaultPaymentCheckBox.isChecked
        )
    }

    override fun onItemRemoved(extraPlansResponse: ExtraPlansResponse) {
        viewModel.removePlanFromOrderList(
            extraPlansResponse,
            binding.saveCardCheckBox.isChecked,
            binding.changeDefaultPaymentCheckBox.isChecked
        )
    }

    /**
     * Kept in a field so that onDestroyView can dismiss it. This controller is bound as the
     * dialog's button listener.
     */
    override fun onInfoClicked(extraPlansResponse: ExtraPlansResponse) {
        detailedPlanInfoDialog = DetailedPlanInfoDialog(activity!!, extraPlansResponse).apply {
            bindPlanInfoDialogButtonListener(this@OrderPreviewControllerV2)
            show()
        }
    }

    /**
     * Dismisses the promo info dialog if one is open and drops the reference.
     */
    private fun handleDialogDismiss() {
        dialog?.run {
            dismiss()
        }
        dialog = null
    }

    /**
     * promoAppliedType must be non-null because of the !! assertion; the only caller passes a
     * non-null value from inside let. The message comes from the promo's description resource, and
     * the uppercase OK button only dismisses.
     */
    private fun showPromoInfoDialog(promoAppliedType: PromoAppliedType?) {
        val message = activity!!.getString(promoAppliedType!!.promoTextDescriptionResId)
        dialog = PildykAlertDialog(activity, R.style.AlertDialog).apply {
            setMessage(message)
            val button = resources!!.getString(R.string.BtnOkay).uppercase()
            setButton(DialogInterface.BUTTON_POSITIVE, button) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            show()
        }
    }

    /**
     * The table is emptied first so that repeated states do not stack rows. An empty list hides
     * the whole container instead of leaving an empty table.
     */
    private fun displayExtraPlansOffers(extraPlansResponseList: List<ExtraPlansResponse>) {
        binding.extraPlansTable.removeAllViews()
        if (extraPlansResponseList.isEmpty()) {
            binding.extraPlansContainer.visibility = View.GONE
        } else {
            for (extraPlansResponse in extraPlansResponseList) {
                // A horizontal row with weightSum 100, so child weights read as percentages.
                val parent = LinearLayout(activity).apply {
                    orientation = LinearLayout.HORIZONTAL
                    weightSum = 100F
                }
                val extraPlanTableRowItem = ExtraPlanTableRowItem(activity!!, extraPlansResponse).apply {
                    bindAddRemoveListener(this@OrderPreviewControllerV2)
                }
                parent.addView(extraPlanTableRowItem)

                // A divider 1 dp high is built for every offer but added only after rows that are
                // not last, as found by indexOf. For 3 offers that gives 3 rows and 2 dividers.
                val divider = View(activity).apply {
                    layoutParams = TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        ViewUtils.dpToPx(activity, 1)
                    )
                    setBackgroundColor(resources.getColor(R.color.newDivider))
                }

                binding.extraPlansTable.addView(TableRow(activity).apply {
                    addView(parent)
                })

                if (extraPlansResponseList.isNotEmpty() &&
                    extraPlansResponseList.indexOf(extraPlansResponse) != extraPlansResponseList.size - 1
                ) {
                    binding.extraPlansTable.addView(divider)
                }
            }
            binding.extraPlansContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Same pattern as the extra plans table, but an empty list leaves the table empty without
     * hiding anything. Here the dividers are 3 pixels high.
     */
    private fun createOrderedItemsTable(selectablePlanItems: List<SelectablePlanItem>) {
        binding.orderedItemsTable.removeAllViews()

        if (selectablePlanItems.isNotEmpty()) {
            for (selectablePlanItem in selectablePlanItems) {
                val parent = LinearLayout(activity).apply {
                    orientation = LinearLayout.HORIZONTAL
                    weightSum = 100F
                }

                // An item counts as discounted exactly when it has a promo price. The title and
                // price views both switch layout on this.
                val isDiscountSelected = selectablePlanItem.promoPrice != null

                parent.apply {
                    val titleView = createTitleView(selectablePlanItem, isDiscountSelected)
                    addView(titleView)

                    val priceView = createPriceView(selectablePlanItem, isDiscountSelected)
                    addView(priceView)
                }

                val divider = View(activity).apply {
                    layoutParams = TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        3
                    )
                    setBackgroundColor(resources.getColor(R.color.newDivider))
                }

                binding.orderedItemsTable.addView(TableRow(activity).apply {
                    addView(parent)
                })

                if (selectablePlanItems.isNotEmpty() &&
                    selectablePlanItems.indexOf(selectablePlanItem) != selectablePlanItems.size - 1
                ) {
                    binding.orderedItemsTable.addView(divider)
                }
            }
        }
    }

    /**
     * The title takes 65 of the row's 100 weight. The discount layout holds separate title and
     * subtitle views, while the plain layout's root is itself a TextView, hence the cast.
     */
    private fun createTitleView(
        selectablePlanItem: SelectablePlanItem,
        isDiscountSelected: Boolean
    ): View {
        val titleLayoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 65.0F).apply {
            gravity = Gravity.CENTER
        }

        val titleText = selectablePlanItem.name
        val titleTv = LayoutInflater.from(activity).inflate(
            when (isDiscountSelected) {
                true -> R.layout.view_plan_title_with_discount
                else -> R.layout.view_plan_title
            }, null, false
        )

        if (isDiscountSelected) {
            val promoTitle = titleTv.findViewById<TextView>(R.id.title)
            val promoSubtitle = titleTv.findViewById<TextView>(R.id.subtitle)

            promoTitle.text = titleText

            // Without promoApplied the subtitle keeps its layout text, and tapping it opens no
            // dialog, which needs promoApplied to be non-null.
            selectablePlanItem.promoApplied?.run {
                val promoTextCaption = activity!!.getString(promoTextCaptionResId)
                promoSubtitle.formatAndSetText(promoTextCaption)
            }

            promoSubtitle.setOnClickListener {
                selectablePlanItem.promoApplied?.let { showPromoInfoDialog(it) }
            }
        } else {
            (titleTv as TextView).text = titleText
        }

        return titleTv.apply {
            layoutParams = titleLayoutParams
        }
    }

    /**
     * The price takes the remaining 35 of the row's 100 weight. The discounted layout shows
     * regular and promo prices with the suffix, and requires both prices non-null. The plain
     * layout drops the suffix for a zero price: compareTo ignores scale, so 0 and 0.00 both show
     * just the formatted price, while any other price gets the suffix appended. price must still
     * be non-null there.
     */
    private fun createPriceView(
        selectablePlanItem: SelectablePlanItem,
        isDiscountSelected: Boolean
    ): View {
        val priceLayoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 35.0F).apply {
            gravity = Gravity.CENTER
        }

        var priceSuffix = selectablePlanItem.priceSuffix
        val inflater = LayoutInflater.from(activity)

        val priceTv = if (isDiscountSelected) {
            val promoPriceWithSuffix =
                String.format("%s%s", PriceFormatter.format(selectablePlanItem.promoPrice!!), priceSuffix)
            inflater.inflate(R.layout.view_price_with_discount, null, false).apply {
                val regularPriceWithSuffix =
                    String.format("%s%s", PriceFormatter.format(selectablePlanItem.price!!), priceSuffix)
                findViewById<TextView>(R.id.regular_price).text = regularPriceWithSuffix
                findViewById<TextView>(R.id.promo_price).text = promoPriceWithSuffix
            }
        } else {
            inflater.inflate(R.layout.view_price, null, false).apply {
                if (selectablePlanItem.price?.compareTo(BigDecimal.ZERO) == 0) {
                    priceSuffix = ""
                }
                val priceWithSuffix = String.format("%s%s", PriceFormatter.format(selectablePlanItem.price!!), priceSuffix)
                (this as TextView).text = priceWithSuffix
            }
        }

        return priceTv.apply {
            layoutParams = priceLayoutParams
        }
    }

    /**
     * Maps the promo flag to VISIBLE or GONE, so a hidden promo block takes no space.
     */
    private fun setPromoContainerVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.promoContainer.visibility = visibility
    }

    /**
     * -1 marks no resource and clears the title instead of calling setText with an invalid id.
     */
    private fun setPromoTitle(titleResId: Int) {
        if (titleResId == -1) {
            binding.promoTitle.text = ""
        } else {
            binding.promoTitle.setText(titleResId)
        }
    }

    /**
     * -1 clears the text. getText returns a CharSequence, so any styling in the string resource is
     * kept.
     */
    private fun setPromoText(textResId: Int) {
        if (textResId == -1) {
            binding.promoText.setText("")
        } else {
            binding.promoText.setText(activity!!.getText(textResId))
        }
    }

    /**
     * -1 clears the notice; its visibility is set separately by setPromoNoticeVisibility.
     */
    private fun setPromoNotice(noticeResId: Int) {
        if (noticeResId == -1) {
            binding.promoNotice.text = ""
        } else {
            binding.promoNotice.setText(noticeResId)
        }
    }

    private fun setPromoNoticeVisibility(isPromoNoticeVisible: Boolean) {
        val visibility = if (isPromoNoticeVisible) View.VISIBLE else View.GONE
        binding.promoNotice.visibility = visibility
    }

    /**
     * Card chosen but no number known: card icon and title with card terms; the number line is
     * hidden.
     */
    private fun setPaymentMethodViewCardNoNumber() {
        binding.paymentMethod.methodIcon.setImageResource(R.drawable.ic_card_active_blue)
        binding.paymentMethod.methodTitle.setText(R.string.PayFromCard)
        binding.termsText.setText(R.string.LblConfirmOrderTermsCard)
        binding.paymentMethod.cardNumber.visibility = View.GONE
    }

    /**
     * Same as the view without a number, but the number is inserted into LblCardNumberFormat and
     * its line is shown.
     */
    private fun setPaymentMethodViewCardWithNumber(cardNumber: String) {
        binding.paymentMethod.methodIcon.setImageResource(R.drawable.ic_card_active_blue)
        binding.paymentMethod.methodTitle.setText(R.string.PayFromCard)
        binding.termsText.setText(R.string.LblConfirmOrderTermsCard)
        binding.paymentMethod.cardNumber.text = resources!!.getString(R.string.LblCardNumberFormat, cardNumber)
        binding.paymentMethod.cardNumber.visibility = View.VISIBLE
    }

    /**
     * Account payment: account icon, title and terms; no number line.
     */
    private fun setPaymentMethodViewAccount() {
        binding.paymentMethod.methodIcon.setImageResource(R.drawable.ic_account_active_blue)
        binding.paymentMethod.methodTitle.setText(R.string.BtnPayFromAccount)
        binding.termsText.setText(R.string.LblConfirmOrderTermsAccount)
        binding.paymentMethod.cardNumber.visibility = View.GONE
    }

    /**
     * The payment method row and its caption are shown or hidden together.
     */
    private fun showPaymentSelection(isVisible: Boolean) {
        binding.paymentMethod.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.chosePaymentTypeText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Only the change button is disabled; the row's own click listener is set regardless.
     */
    private fun enabledPaymentSelection(enabled: Boolean) {
        binding.paymentMethod.changeMethodButton.isEnabled = enabled
    }

    /**
     * Exactly one of the two price containers is visible. This one is for the plain total.
     */
    private fun showAmountToPay(amountToPay: String) {
        binding.amountToPay.root.visibility = View.VISIBLE
        binding.amountToPayDiscount.root.visibility = View.GONE
        binding.amountToPay.price.text = PriceFormatter.format(amountToPay)
    }

    /**
     * Shows the discount container instead, with the regular total struck through by setupPrice
     * and the promo total beside it.
     */
    private fun showAmountToPay(amountToPay: String, promoAmountToPay: String) {
        binding.amountToPay.root.visibility = View.GONE
        binding.amountToPayDiscount.root.visibility = View.VISIBLE
        binding.amountToPayDiscount.regularPrice.text = PriceFormatter.format(amountToPay)
        binding.amountToPayDiscount.promoPrice.text = PriceFormatter.format(promoAmountToPay)
    }

    /**
     * The balance text is shown as given. The text and its label share a color that depends on
     * whether the balance is enough.
     */
    private fun showRemainingAccountBalance(remainingAccountBalance: String, isBalanceEnough: Boolean) {
        binding.remainingBalance.text = remainingAccountBalance

        val textColor = if (isBalanceEnough) R.color.base1300 else R.color.base800
        val resolvedTextColor = resources!!.getColor(textColor, null)

        binding.remainingBalance.setTextColor(resolvedTextColor)
        binding.remainingBalanceLabel.setTextColor(resolvedTextColor)
    }

    /**
     * Tracks a marketing order-success event and builds the success screen parameters. Custom
     * texts are used only when the custom title is non-empty. A campaign is attached only when the
     * result has both a transaction id and a campaign name. The close action pops to tagToMoveTo
     * when it is set and goes home otherwise; the main action is NoAction.
     */
    private fun showSuccessScreen(result: OrderResult, order: Order) {
        AnalyticsTracker.track(UiEvents.MarketingEvents.orderSuccess(order.titles, order.amount))

        val layoutParams: SuccessScreenParams

        val title: String
        val message: String
        if (!customSuccessTitle.isNullOrEmpty()) {
            title = customSuccessTitle
            message = customSuccessMessage
        } else {
            title = activity!!.getString(R.string.LblPlanActivated)
            message = activity!!.getString(R.string.LblYourPlanWillBeTurnedOn)
        }
        val campaign = if (result.transactionId != null && result.campaignName != null) {
            CampaignInfo(result.transactionId, result.campaignName)
        } else {
            null
        }
        val closeButtonAction = SuccessScreenParams.HomeCloseAction()
        val buttonAction: SuccessScreenParams.CloseAction = if (!tagToMoveTo.isNullOrEmpty()) {
            SuccessScreenParams.PopToTagAction(tag = tagToMoveTo)
        } else {
            closeButtonAction
        }
        val buttonTitle = ""
        val buttonDescription = ""

        layoutParams = SuccessScreenParams(
            id = -1,
            title = title,
            message = message,
            imageResId = R.drawable.ic_success,
            resultCampaign = campaign,
            style = ScreenType.SUCCESS,
            action = SuccessScreenParams.NoAction,
            closeAction = buttonAction,
        )
        // With the parent router, the success screen is pushed on top of this one. Otherwise
        // MainActivity's router root is replaced, which removes this stack.
        if (useParentRouter) {
            val mm = SuccessScreenController(layoutParams)
            router.pushController(RouterTransactions.createDefaultTransaction(mm))
        } else {
            val mainActivity = activity as MainActivity?
            val mm = SuccessScreenController(layoutParams)
            mainActivity!!.replaceRouterRoot(mm)
        }
    }

    /**
     * The effect carries a string resource id, which is resolved here before the expired card
     * screen is pushed.
     */
    private fun showExpiredCardScreen(title: Int) {
        val resolvedTitle = resources!!.getString(title)
        router.pushController(RouterTransactions.createAlternateTransaction(ExpiredCardController(resolvedTitle)))
    }

    /**
     * Passes the redirect URL, the flattened parameters, the flow type and the order to the web
     * view under fixed keys. This controller is passed as the listener, so the outcome comes back
     * through onTopUpError or onTopUpSuccess.
     */
    private fun openWebForAddingCreditCard(result: OrderResult, order: Order) {
        val params = Bundle()
        val url = result.paymentRedirectUrl
        val parameters = result.parameters
        params.putString("webUrl", url)
        params.putString("params", ViewUtils.mapToString(parameters))
        params.putSerializable("refillType", WebFlowType.CARD_SERVICE_ORDER_PLAN)
        params.putParcelable("order", order)
        router.pushController(RouterTransactions.createDefaultTransaction(TopUpWebViewController(params, this)))
    }

    /**
     * Picks the analytics error event by the opening screen's name. An unmatched tag, including
     * the empty default, only logs a warning.
     */
    private fun trackError(errorMessage: String) {
        when (previousScreenTag) {
            "PremadePlanController" -> {
                AnalyticsTracker.track(BundlesEvents.orderError(errorMessage))
            }

            "MarketingMessageOfferPreviewController" -> {
                AnalyticsTracker.track(UiEvents.MarketingEvents.orderError(errorMessage))
            }

            "AdditionalServicePreviewController" -> {
                AnalyticsTracker.track(AdditionalServicesEvents.orderError(errorMessage))
            }

            "OtherPlanController" -> {
                AnalyticsTracker.track(OtherPlansEvents.orderError(errorMessage))
            }

            "CustomPlanController" -> {
                AnalyticsTracker.track(MakeItByYourselfEvents.orderError(errorMessage))
            }

            else -> {
                Timber.w("trackError, screen not found: %s", previousScreenTag)
            }
        }
    }

    /**
     * Built as a child of the HomeControllerComponent found for this controller.
     */
    override fun createComponent(): PlanOrderComponent {
        return findComponent(this, HomeControllerComponent::class.java)
            .plusPlanOrderComponent()
    }

    /**
     * A failed web payment is tracked like any order error, with the status string as the message.
     */
    override fun onTopUpError(order: Order, status: String) {
        trackError(status)
    }

    /**
     * Uses the same mapping as trackError, but for success events. An unmatched tag tracks nothing
     * and logs nothing.
     */
    override fun onTopUpSuccess(paymentType: WebFlowType, order: Order) {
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

    /**
     * Bundle keys that the caller must use when building this controller's arguments.
     */
    companion object {
        const val TAG = "OrderPreviewController"

        const val SELECTED_PLANS_RESPONSE_LIST = "selected_plans_response_list"
        const val CLASS_TAG = "classTag"
        const val MM_PLAN_ID = "planId"
        const val TAG_MOVE_TO = "tagToMoveTo"
        const val KEY_USE_PARENT_ROUTER = "useParentRouter"
        const val KEY_CUSTOM_SUCCESS_TITLE = "customSuccessTitle"
        const val KEY_CUSTOM_SUCCESS_MESSAGE = "customSuccessImage"
        const val KEY_CUSTOM_ERROR_TITLE = "customErrorTitle"
        const val KEY_CUSTOM_ERROR_MESSAGE = "customErrorMessage"
    }
}
