/*
 * Runs a screen that shows subscription plans in a two-column grid, with the account balance in
 * the header and the amount to pay and an order button in the footer. onCreateView injects
 * dependencies, registers with the event bus, builds the toolbar, list and click handling, and
 * then attaches itself as the presenter's view before asking it to load the balance and the plans.
 * The presenter reports back through the CustomPlanView methods, and taps on items, info cards and
 * the order button are forwarded to it. onDestroyView undoes the view attachment, the bus
 * registration and the click subscription.
 */
package lt.telnolor.pildyk_main.controller.plan.custom

import app.binding.IncludeListBinding
import app.util.Disposables
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions
import io.reactivex.rxjava3.disposables.Disposable

import com.jakewharton.rxbinding4.view.clicks

import eventbus.BusSubscriber
import eventbus.EventBusRegistrar

import app.ui.BalanceTextFormatter
import app.ui.PlanTextUtils

import formatting.PriceFormatter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets
import androidx.recyclerview.widget.GridLayoutManager

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

import app.util.UiUtils

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.plan.HonestUsagePolicyScreen
import lt.telnolor.pildyk_main.controller.plan.PlanItemClickListener
import lt.telnolor.pildyk_main.controller.plan.PlanOfferCardV2
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController
import lt.telnolor.pildyk_main.controller.plan.v2.PlanItem
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanAdapter
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.plan.PricePlanDomainModel
import lt.telnolor.pildyk_main.view.GridSpanDecoration
import lt.telnolor.pildyk_main.view.PildykAlertDialog
import lt.telnolor.pildyk_main.view.basic.DetailedTariffsInfoDialog

class CustomPlanController(args: Bundle) : BaseController(args), CustomPlanView, PlanItemClickListener,
    BusSubscriber, PlanOfferCardV2.PlanInfoClickListener {

    companion object {
        /**
         * Sent as the "classTag" extra in the bundle that opens the order preview.
         */
        const val TAG = "CustomPlanController"
    }

    @Inject
    lateinit var presenter: CustomPlanPresenter

    private lateinit var binding: IncludeListBinding

    private var adapter: SelectablePlanAdapter? = null

    /**
     * Created anew in each onCreateView and kept so onDestroyView can dispose it.
     */
    private var orderClickDisposable: Disposable? = null

    override fun createComponent(): CustomPlanComponent =
            findComponent(this, HomeControllerComponent::class.java).plusCustomPlanComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = IncludeListBinding.inflate(inflater)
        // Must run before the presenter is touched, because the lateinit presenter throws until it
        // is injected.
        setUpDagger()
        EventBusRegistrar.register(this)
        setUpToolbar()
        setupRecyclerView()
        setupClickListeners()
        // Assigned before the load calls so that any results the presenter reports back can reach
        // this controller.
        presenter.view = this
        presenter.loadBalance()
        presenter.loadPlans(activity!!)
        return binding.rootView
    }

    override fun onDestroyView(view: View) {
        // Cleared so the presenter stops holding this controller once its views are being torn
        // down.
        presenter.view = null
        EventBusRegistrar.unregister(this)
        Disposables.disposeSafely(orderClickDisposable)
        super.onDestroyView(view)
    }

    /**
     * The toolbar title and the plan data are both reloaded, so the texts are read again under the
     * new locale.
     */
    override fun onLocaleChanged() {
        setUpToolbar()
        presenter.refreshPlansData(activity!!)
    }

    private fun setUpDagger() {
        val component = component() as CustomPlanComponent
        component.inject(this)
    }

    private fun setUpToolbar() {
        binding.toolbar.setTitle(R.string.subscription_plan_toolbar)
        binding.toolbar.setBackVisible(true)
        binding.toolbar.bindBackListener(activity)
    }

    private fun setupClickListeners() {
        // throttleFirst lets the first tap through and drops others for 400 ms, so taps at 0 ms
        // and 150 ms place one order.
        orderClickDisposable = binding.footerInclude.orderButton.clicks()
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribe { presenter.onOrderPressed() }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(activity, 2,)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // With 2 spans, a type 0 view fills a row and type 1 views sit two per row. Until
            // showResult sets an adapter, the lookup gets null and falls through to the full-row
            // case.
            override fun getSpanSize(position: Int): Int {
                // View type 1 takes half a row, every other type the full row
                return when (recyclerView.adapter?.getItemViewType(position)) {
                    0 -> 2
                    1 -> 1
                    else -> 2
                }
            }
        })
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        // A 5 dp spacing is converted to pixels for the grid decoration.
        val spanDecoration = GridSpanDecoration(UiUtils.dpToPx(activity, 5))
        recyclerView.addItemDecoration(spanDecoration)
    }

    override fun showAmountToPay(amount: BigDecimal) {
        val valueString = PriceFormatter.format(amount)
        binding.footerInclude.subtitleText.text = valueString
        // The spoken form of the formatted price is set apart from the visible text.
        binding.footerInclude.subtitleText.contentDescription = BalanceTextFormatter.formatPlanQuantity(activity!!, valueString)
    }

    override fun showAccountBalance(accountBalance: String) {
        val balanceStr =
            if (accountBalance.isNotEmpty()) resources!!.getString(R.string.current_balance, accountBalance)
            else ""

        binding.headerInclude.simpleTextView.text = balanceStr
        binding.headerInclude.simpleTextView.contentDescription =
            activity!!.resources.getString(R.string.current_balance, BalanceTextFormatter.formatPlanQuantity(activity!!, accountBalance))
    }

    override fun showResult(items: List<PlanItem>) {
        // A new adapter replaces the old one on each result. This controller serves as both
        // listeners, as it implements PlanItemClickListener and PlanInfoClickListener.
        adapter = SelectablePlanAdapter(items, this, this)
        binding.recyclerView.adapter = adapter
    }

    override fun notifyItemsChange() {
        // The full rebind is followed by restoring the selected position. Both steps are skipped
        // while no adapter exists.
        adapter?.notifyDataSetChanged()
        adapter?.let { PlanTextUtils.updateSelectedPosition(it, binding.recyclerView) }
    }

    override fun onItemSelected(item: SelectablePlanItem) {
        presenter.onItemPressed(item)
    }

    override fun onLabelClick(label: String) {
        PildykAlertDialog(activity, R.style.UnderlineAlertDialog).apply {
            setMessage(label)
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                activity!!.resources.getString(R.string.ok).uppercase(Locale.ROOT),
            ) { alert, _ -> alert.dismiss() }
            show()
        }
    }

    override fun onHonestUsageClick() {
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                HonestUsagePolicyScreen(
                    HonestUsagePolicyScreen.HonestUsagePolicyType.REGULAR
                )
            ),
        )
    }

    /**
     * The selection is put as a Serializable ArrayList under "selected_plans_response_list",
     * together with the classTag extra.
     */
    override fun openOrderPreview(selectedItems: ArrayList<SelectablePlanItem>) {
        val bundle = Bundle().apply {
            putString("classTag", TAG)
            putSerializable("selected_plans_response_list", selectedItems)
        }

        router.pushController(RouterTransactions.createDefaultTransaction(OrderPreviewController(bundle)))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The top system inset becomes the toolbar's top padding, and the other sides are set to
        // zero.
        binding.toolbar.setInsetsListener(
            { insets: Insets, v: View -> v.setPadding(0, insets.top, 0, 0) },
            false
        )
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // The listener is removed only on changes that leave this screen, and onAttach installs it
        // again.
        if (!changeType.isEnter) {
            binding.toolbar.clearInsetsListener()
        }
    }

    override fun onPlanInfoClicked(selectablePlanItem: SelectablePlanItem) {
        presenter.onInfoCardClicked(selectablePlanItem)
    }

    /**
     * The item must be a PricePlanDomainModel, otherwise the cast throws a ClassCastException.
     */
    override fun openTariffInfoScreen(selectablePlanItem: SelectablePlanItem) {
        DetailedTariffsInfoDialog(
            activity!!,
            selectablePlanItem as PricePlanDomainModel
        )
            .show()
    }
}
