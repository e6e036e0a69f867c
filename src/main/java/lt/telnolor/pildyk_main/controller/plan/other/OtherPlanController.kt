/*
 * Shows EU calls-and-internet and EU internet plans as a selectable two-column grid, with a
 * balance header and an order button, and forwards every user action to the injected presenter,
 * which answers through the OtherPlanView callbacks. onCreateView inflates the binding, injects,
 * registers on the event bus, wires the toolbar, grid and order clicks, then attaches itself to
 * the presenter and starts the balance and plan loads. onDestroyView undoes this: it unregisters,
 * disposes the click stream, detaches from the presenter and drops the adapter and binding. Views
 * are reachable only between those two calls.
 */
package lt.telnolor.pildyk_main.controller.plan.other

import com.jakewharton.rxbinding4.view.clicks
import eventbus.BusSubscriber
import eventbus.EventBusRegistrar
import formatting.PriceFormatter
import app.ui.BalanceTextFormatter
import app.ui.PlanTextUtils
import app.util.UiUtils
import io.reactivex.rxjava3.disposables.Disposable
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MainScreenBinding as OtherPlanBinding
import app.util.Disposables
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions
import java.math.BigDecimal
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

class OtherPlanController(args: Bundle) : BaseController(args), OtherPlanView, PlanItemClickListener, BusSubscriber, PlanOfferCardV2.PlanInfoClickListener {

    companion object {
        const val TAG = "OtherPlanController"
    }

    ///// FIELDS ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private var _binding: OtherPlanBinding? = null

    /**
     * Non-null view of _binding; throws NullPointerException before onCreateView or after
     * onDestroyView clears it.
     */
    private val binding
        get() = _binding!!

    /**
     * Set by setUpDagger in onCreateView; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: OtherPlanPresenter

    /**
     * Null until the first showItems call, so notifyItemsChange does nothing before plans arrive.
     */
    private var adapter: SelectablePlanAdapter? = null
    /**
     * Kept so onDestroyView can dispose the click subscription together with the view it listens
     * to.
     */
    private var orderClickDisposable: Disposable? = null

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///// OVERRIDDEN ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun createComponent(): OtherPlanComponent {
        return findComponent(this, HomeControllerComponent::class.java)
            .plusOtherPlanComponent()
    }

    /**
     * Dagger injections are called here.
     */
    private fun setUpDagger() {
        (component() as OtherPlanComponent).inject(this)
    }


    ///// METHODS //////////////////////////////////////////////////////////////////////////////////////////////////////////////


    private fun setupClickListeners() {
        // throttleFirst passes the first click and drops any others within the next 400 ms, so a
        // double tap calls onOrderPressed once.
        orderClickDisposable = binding.emptyState.orderButton.clicks()
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribe { presenter.onOrderPressed() }
    }

    private fun setupRecyclerView() {
        // The span lookup reads recyclerView.adapter on every call, so it follows the adapter that
        // each showItems call swaps in.
        val recyclerView = binding.list // NON Null
        val layoutSpanManager = GridLayoutManager(activity, 2)
        layoutSpanManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // view type 1 takes a single column, every other type spans both
                return when (recyclerView.adapter?.getItemViewType(position)) {
                    // Example with view types [0, 1, 1, 0, 1]: a full-width row, two cards side by
                    // side, another full-width row, then one card in the left column; a null
                    // adapter also falls to the full width.
                    0 -> 2
                    1 -> 1
                    else -> 2
                }

            }
        }
        recyclerView.layoutManager = layoutSpanManager
        recyclerView.setHasFixedSize(false)
        // Adds 5 dp of spacing through GridSpanDecoration, converted to pixels for the device
        // density.
        recyclerView.addItemDecoration(GridSpanDecoration(
            UiUtils.dpToPx(activity, 5))
        )
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.eu_plans_toolbar_title)
        binding.toolbar.setBackVisible(true)
        binding.toolbar.bindBackListener(activity)
    }


    /**
     * Called by the presenter after the selection changes; rebinds every row so each card redraws
     * its selected state, then hands the adapter and list to PlanTextUtils.
     */
    override fun notifyItemsChange() {
        adapter?.notifyDataSetChanged()
        adapter?.let { adapter ->
            PlanTextUtils.updateSelectedPosition(adapter, binding.list)
        }
    }


    ///// OVERRIDDEN ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pads the toolbar by the top inset so its content clears the system bar; onDetach removes
        // this listener.
        binding.toolbar.setInsetsListener({ insets, v ->
            v.setPadding(0, insets.top, 0, 0)
        }, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = OtherPlanBinding.inflate(inflater)

        // Order matters: the presenter exists only after injection, and setView must come before
        // the loads so their results have a view to reach.
        setUpDagger()
        EventBusRegistrar.register(this)
        setupToolbar()
        setupRecyclerView()
        setupClickListeners()
        presenter.setView(this)
        presenter.loadBalance()
        // activity!! throws if the controller is not attached to an activity.
        presenter.loadPlans(activity!!)

        return binding.root
    }

    override fun onDestroyView(view: View) {
        EventBusRegistrar.unregister(this)
        Disposables.disposeSafely(orderClickDisposable)
        super.onDestroyView(view)
        // After this, late load results find a null view and are dropped, because the presenter
        // only calls view?.
        presenter.setView(null)
        // The adapter holds this controller as both listeners, so it is cleared from the list
        // before the binding goes.
        binding.list.adapter = null
        _binding = null
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        binding.toolbar.clearInsetsListener()
    }

    override fun onHonestUsageClick() {
        // Opens the honest usage policy with the EU type.
        router.pushController(RouterTransactions.createDefaultTransaction(HonestUsagePolicyScreen(HonestUsagePolicyScreen.HonestUsagePolicyType.EU)))
    }

    override fun onItemSelected(item: SelectablePlanItem) {
        presenter.onItemPressed(item)
    }

    override fun onLabelClick(intoText: String) {
        PildykAlertDialog(activity, R.style.AlertDialogTheme).apply {
            setMessage(intoText)
            // Locale.ROOT keeps the uppercasing independent of the device locale's case rules.
            setButton(DialogInterface.BUTTON_POSITIVE, activity!!.resources.getString(R.string.general_understand).uppercase(Locale.ROOT)) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * Rereads the toolbar title and reloads plans so headers and labels use the new language.
     */
    override fun onLocaleChanged() {
        setupToolbar()
        presenter.refreshPlansData(activity!!)
    }

    override fun onPlanInfoClicked(selectablePlanItem: SelectablePlanItem) {
        presenter.onInfoCardClicked(selectablePlanItem)
    }

    override fun openOrderPreview(selectedPlans: ArrayList<SelectablePlanItem>) {
        val bundle = Bundle().apply {
            // Passes TAG under "classTag" and the selected items under
            // "selected_plans_response_list".
            this.putString("classTag", OtherPlanController.TAG)
            this.putSerializable("selected_plans_response_list", selectedPlans)
        }
        router.pushController(RouterTransactions.createDefaultTransaction(OrderPreviewController(bundle)))
    }

    override fun openTariffInfoScreen(selectablePlanItem: SelectablePlanItem) {
        // The cast throws ClassCastException for any SelectablePlanItem that is not a
        // PricePlanDomainModel.
        DetailedTariffsInfoDialog(activity!!, selectablePlanItem as PricePlanDomainModel).show()
    }

    override fun showAccountBalance(accountBalance: String) {
        // An empty balance blanks the header rather than showing the template with an empty value.
        val balance = if (accountBalance.isNotEmpty()) {
            activity!!.getString(R.string.plan_current_balance_text, accountBalance)
        } else {
            ""
        }

        binding.header.simpleTextView.text = balance

        // The content description is set even when the visible text is blank.
        binding.header.simpleTextView.contentDescription = activity!!.resources.getString(
            R.string.plan_current_balance_text,
            BalanceTextFormatter.formatPlanQuantity(activity!!, accountBalance)
        )
    }

    override fun showAmountToPay(amount: BigDecimal) {
        val amountText = PriceFormatter.format(amount)
        binding.emptyState.subtitleText.text = amountText
        // The screen reader gets the formatPlanQuantity form of the same formatted price.
        binding.emptyState.subtitleText.contentDescription = BalanceTextFormatter.formatPlanQuantity(activity!!, amountText)
    }

    override fun showItems(items: List<PlanItem>) {
        // A new adapter is built per list, so the previous adapter and its state are discarded.
        adapter = SelectablePlanAdapter(items, this, this)
        binding.list.adapter = adapter
    }
}
