/*
 * Shows a two-column grid of premade internet plans, lets the user pick one and passes the choice
 * on to an order preview screen. When the view is created, the controller injects
 * PremadePlanPresenter, attaches itself and asks for the balance and the plans. Results come back
 * through the PremadePlanView callbacks such as showItems, showAccountBalance and
 * notifyItemsChange. Taps on plan cards, info cards and the order button go to the presenter,
 * which decides whether to open a tariff dialog or the order preview. The presenter link, the
 * event-bus registration and the order-button subscription are set up in onCreateView and released
 * in onDestroyView.
 */
package lt.telnolor.pildyk_main.controller.plan.premade

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MainScreenBinding
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions
import app.util.Disposables
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import app.util.UiUtils
import io.reactivex.rxjava3.disposables.Disposable
import com.jakewharton.rxbinding4.view.clicks
import eventbus.BusSubscriber
import eventbus.EventBusRegistrar
import app.ui.BalanceTextFormatter
import app.ui.PlanTextUtils
import formatting.PriceFormatter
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

class PremadePlanController(
    args: Bundle
) : BaseController(args), PremadePlanView, PlanItemClickListener, BusSubscriber, PlanOfferCardV2.PlanInfoClickListener {

    /**
     * The component is built as a child of HomeControllerComponent, and setUpDagger casts
     * component() back to PlanOrderComponent, so both must stay the same type.
     */
    override fun createComponent(): PlanOrderComponent = findComponent(this, HomeControllerComponent::class.java).plusPlanOrderComponent()

    @Inject
    lateinit var presenter: PremadePlanPresenter

    private lateinit var binding: MainScreenBinding
    /**
     * Kept so that onDestroyView can dispose of the order-button click stream along with the view.
     */
    private var orderClickDisposable: Disposable? = null

    private var selectedIndex = -1

    /**
     * Replaced on every showItems call and null until the first list arrives, so notifyItemsChange
     * does nothing before then.
     */
    private var adapter: SelectablePlanAdapter? = null

    /**
     * The bus and the presenter are detached before super runs, so late events or presenter
     * callbacks no longer reach this view.
     */
    override fun onDestroyView(view: View) {
        EventBusRegistrar.unregister(this)
        presenter.setView(null)
        Disposables.disposeSafely(orderClickDisposable)
        super.onDestroyView(view)
    }

    private fun setUpDagger() {
        (component() as PlanOrderComponent).inject(this)
    }

    private fun setUpToolbar() {
        binding.toolbar.setTitle(R.string.v2_internet)
        binding.toolbar.setBackVisible(true)
        binding.toolbar.bindBackListener(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = MainScreenBinding.inflate(inflater)

        // Injection has to come before any use of the presenter, and the view is attached before
        // the loads start, so their results have somewhere to go.
        setUpDagger()
        EventBusRegistrar.register(this)

        presenter.setView(this)
        presenter.loadBalance()
        presenter.loadPlans(activity!!)
        setUpToolbar()

        // After a tap, further taps within 400 ms are dropped, so a quick double tap calls
        // onOrderPressed only once.
        orderClickDisposable = binding.emptyState.orderButton.clicks().throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribe {
                presenter.onOrderPressed()
            }

        val recyclerView = binding.list

        val layoutManager = GridLayoutManager(activity, 2)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // View type 1 takes one column, every other type spans both
            override fun getSpanSize(position: Int): Int {
                // Before an adapter is set, the comparison with 1 is false, so every position gets
                // the full span of 2.
                return if (recyclerView.adapter?.getItemViewType(position) == 1) {
                    1
                } else {
                    2
                }
            }
        })

        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        // Converts 5 dp to pixels for the current screen density and uses it as the spacing
        // between grid cells.
        recyclerView.addItemDecoration(GridSpanDecoration(UiUtils.dpToPx(activity, 5)))

        return binding.root
    }

    /**
     * Reloading through the presenter rebuilds the balance, the section headers and the plan text
     * in the new language, and the toolbar title is set again for the same reason.
     */
    override fun onLocaleChanged() {
        presenter.refreshPlansData(activity!!)
        setUpToolbar()
    }

    override fun showItems(items: List<PlanItem>) {
        // A fresh adapter is built for each new list, with this controller serving as both the
        // item-selection listener and the info-card listener.
        adapter = SelectablePlanAdapter(items, this, this)
        // Inside run, a bare adapter refers to the RecyclerView property, so the qualified this@
        // reference is needed to read the controller's field.
        binding.list.run {
            adapter = this@PremadePlanController.adapter
        }
    }

    override fun onItemSelected(item: SelectablePlanItem) {
        presenter.onItemPressed(item)
    }

    override fun showAccountBalance(accountBalance: String) {
        // An empty balance clears the header text, but the content description below is still
        // built from the same string.
        val text = if (accountBalance.isNotEmpty()) {
            activity!!.resources.getString(R.string.revamp_account_balance, accountBalance)
        } else {
            ""
        }
        binding.header.simpleTextView.text = text
        // The balance goes through BalanceTextFormatter before it enters the content description,
        // so screen readers get a formatted form rather than the raw string.
        binding.header.simpleTextView.contentDescription = activity!!.resources.getString(R.string.revamp_account_balance, BalanceTextFormatter.formatPlanQuantity(activity!!, accountBalance))
    }

    override fun showAmountToPay(amount: BigDecimal) {
        val amountString = PriceFormatter.format(amount)
        binding.emptyState.subtitleText.run {
            text = amountString
            // The visible text shows the PriceFormatter output, and the content description passes
            // that same string through BalanceTextFormatter for accessibility.
            contentDescription = BalanceTextFormatter.formatPlanQuantity(activity!!, amountString)
        }
    }

    override fun onHonestUsageClick() {
        router.pushController(RouterTransactions.createDefaultTransaction(HonestUsagePolicyScreen(HonestUsagePolicyScreen.HonestUsagePolicyType.REGULAR)))
    }

    override fun onLabelClick(intoText: String) {
        // The dialog shows the label text and a single positive button that only dismisses it.
        val builder = PildykAlertDialog(activity, 2132017154).apply {
            setMessage(intoText)
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                activity!!.resources.getString(R.string.v2_orders_confirmation_back).uppercase(Locale.ROOT)
            ) { dialog, _ -> dialog.dismiss() }
        }
        builder.show()
    }

    override fun notifyItemsChange() {
        adapter?.notifyDataSetChanged()
        // After a full refresh, PlanTextUtils receives the adapter and the list so it can update
        // the selected position.
        adapter?.let { PlanTextUtils.updateSelectedPosition(it, binding.list) }
    }

    override fun openOrderPreview(selectedItems: ArrayList<SelectablePlanItem>) {
        // The arguments carry this controller's TAG and the selected items, which are stored with
        // putSerializable.
        val args = Bundle().apply {
            putString("classTag", TAG)
            putSerializable("selected_plans_response_list", selectedItems)
        }
        router.pushController(RouterTransactions.createDefaultTransaction(OrderPreviewController(args)))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pads the toolbar at the top by the inset's top value and sets no padding on the other
        // sides.
        binding.toolbar.setInsetsListener({ insets: Insets, v: View ->
            v.setPadding(
                0,
                insets.top,
                0,
                0
            )
        }, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // When this controller is leaving, the toolbar's insets listener is removed; onAttach
        // installs it again when the controller returns.
        if (!changeType.isEnter) {
            binding.toolbar.clearInsetsListener()
        }
    }

    override fun openTariffInfoScreen(selectablePlanItem: SelectablePlanItem) {
        val activity = activity!!
        // This cast expects every item that reaches this method to be a PricePlanDomainModel; any
        // other SelectablePlanItem would throw ClassCastException.
        val model = selectablePlanItem as PricePlanDomainModel
        DetailedTariffsInfoDialog(activity, model).show()
    }

    /**
     * Info-card taps go through the presenter, which then calls openTariffInfoScreen on this view.
     */
    override fun onPlanInfoClicked(selectablePlanItem: SelectablePlanItem) {
        presenter.onInfoCardClicked(selectablePlanItem)
    }

    companion object {
        /**
         * Passed as "classTag" in the order preview arguments.
         */
        const val TAG = "PremadePlanController"
    }
}
