/*
 * Lets the user tick price plans and cancel them after a confirmation step. On attach, the
 * presenter loads the plans and calls back populateAdapter and then showPlans or showEmptyView.
 * The action button copies the adapter's current selection into the confirmation dialog, and the
 * dialog's positive button sends that selection to the presenter. The presenter then calls
 * hideDialog, showSuccess or onScreenError. The binding exists only from onCreateView to
 * onDestroyView, and the presenter holds this controller as its view only from onAttach to
 * onDetach.
 */
package lt.telnolor.pildyk_main.controller.cancellation

import app.binding.ScrollListBinding
import app.util.RouterTransactions
import app.util.UiUtils
import eventbus.BusSubscriber
import eventbus.EventBusRegistrar
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import java.util.Locale
import javax.inject.Inject
import di.ActivityComponent
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.view.ItemOffsetDecoration
import lt.telnolor.pildyk_main.view.PildykAlertDialog

class PlanCancellationController : BaseController(), PlanCancellationView, BusSubscriber, PlanCancellationConfirmationDialog.DialogButtonActionListener {
    @Inject
    lateinit var presenter: PlanCancellationPresenter

    @Inject
    lateinit var dateFormatter: DateFormatter

    private lateinit var planCancellationAdapter: PlanCancellationAdapter
    private var dialogConfirmation: PlanCancellationConfirmationDialog? = null
    private  var _binding: ScrollListBinding? = null
    /**
     * Throws if read outside the view lifetime, because _binding is null there.
     */
    private val binding get() =_binding!!

    override fun createComponent(): PlansCancellationComponent {
        return findComponent(this, ActivityComponent::class.java).plusPlansCancellationComponent()
    }

    private fun createDialog() {
        // Built once per view creation with the default PREVIEW type, so its list cannot be
        // edited.
        dialogConfirmation = PlanCancellationConfirmationDialog(activity as AppCompatActivity, dateFormatter)
        dialogConfirmation?.bindDialogButtonListener(this)
    }

    /**
     * Must run before setUpRecycler and createDialog, because both read the injected
     * dateFormatter.
     */
    private fun setUpDagger() {
        (component() as PlansCancellationComponent).inject(this)
    }


    private fun setUpNoDataView() {
        binding.noDataView.setImage(R.drawable.ic_data_loading_connecting)
        binding.noDataView.setTextBottom(binding.rootView.context.getString(R.string.plan_connection_done_empty_state))
    }
    private fun setUpRecycler() {
        val planCancellationListener = object : PlanCancellationListener{
            override fun onLabelClick(label: String) {
                val dialog = PildykAlertDialog(activity!!, R.style.MyAlertDialogStyle)
                dialog.setMessage(label)
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE, activity!!.resources.getString(R.string.common_ok).uppercase(
                        Locale.ROOT)
                ) { dialog, _ -> dialog.dismiss() }
                dialog.show()
            }
        }

        // Each call builds a new adapter, so calling it again from onLocaleChanged drops the
        // current items and selection until the presenter repopulates the list.
        planCancellationAdapter = PlanCancellationAdapter(activity!!,dateFormatter, PlanCancellationItemType.SELECTION, planCancellationListener)
        planCancellationAdapter.setSelectionEnabled(true)
        binding.recyclerView.adapter = planCancellationAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(UiUtils.dpToPx(binding.recyclerView.context, 10)))
    }


    override fun hideDialog() {
        dialogConfirmation?.dismiss()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenter.setView(this)
        // Plans are fetched again on every attach, not only when the view is first created.
        presenter.fetchRecurringPricePlansResponse(activity!!, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = ScrollListBinding.inflate(inflater)
        // Paired with unregister in onDestroyView.
        EventBusRegistrar.register(this)
        setUpDagger()
        setUpNoDataView()
        setUpRecycler()
        createDialog()

        binding.actionButton.setOnClickListener{
            // Zero selected items, or a null result, shows the "no plan selected" alert and leaves
            // the dialog closed. For example, ticking two plans passes those two to the dialog.
            if(!planCancellationAdapter.getSelectedItems().isNullOrEmpty()){
                dialogConfirmation?.populateAdapter(planCancellationAdapter.getSelectedItems())
                dialogConfirmation?.show()
            }else{
                val dialog = PildykAlertDialog(activity!!, R.style.MyAlertDialogStyle)
                dialog.setTitle(activity!!.getString(R.string.plans_cancellation_no_plan_selected))
                dialog.setMessage(activity!!.getString(R.string.plans_cancellation_alert_select_at_least_one_plan))
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE, activity!!.getString(R.string.common_ok).uppercase(Locale.ROOT)
                ) { dialog2: DialogInterface, _: Int -> dialog.dismiss() }
                dialog.show()
            }
        }

        return binding.rootView
    }

    override fun onDestroyView(view: View) {
        EventBusRegistrar.unregister(this)
        // Cleared after unregistering so that later calls to binding fail instead of touching a
        // destroyed view.
        _binding = null
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Unsets the presenter's view after detach.
        presenter.setView(null)
    }

    override fun onLocaleChanged() {
        setUpNoDataView()
        setUpRecycler()
        // Rebuilds the empty state and the adapter for the new locale, then fetches again with the
        // flag set to true.
        presenter.fetchRecurringPricePlansResponse(activity!!, true)
    }

    override fun onNegative() {
        // Only closes the dialog. The selection in the main list is kept.
        dialogConfirmation?.dismiss()
    }

    override fun onPositive() {
        // Sends the selection from the main list, which is the same list the dialog was filled
        // with when the action button was pressed. The dialog stays open until the presenter calls
        // hideDialog.
        presenter.onPlanCancellationConfirmed(planCancellationAdapter.getSelectedItems())
    }

    override fun onScreenError(errorMessage: String, errorCode: String, errorType: String) {
        super.onScreenError(errorMessage, errorCode, errorType)
        // Logs the error type after the base class has handled the error.
        AnalyticsTracker.track(UiEvents.MoreEvents.disablingPlanError(errorType))
    }

    override fun populateAdapter(plansResponse: List<PlanCancellationViewModel>) {
        planCancellationAdapter.setItems(plansResponse)
    }

    override fun showEmptyView() {
        // stateLayout and noDataView are always toggled as a pair, so exactly one of them is
        // visible.
        binding.stateLayout.visibility = View.GONE
        binding.noDataView.visibility = View.VISIBLE
    }

    override fun showPlans() {
        binding.stateLayout.visibility = View.VISIBLE
        binding.noDataView.visibility = View.GONE
    }

    override fun showSuccess(single: Boolean) {
        AnalyticsTracker.track(UiEvents.MoreEvents.disablingPlanSuccess())
        // For example, cancelling one plan gives single = true and the single-plan title. Anything
        // else uses the multi-plan title.
        val resultTitleResId: Int = if (!single) {
            R.string.result_banner_disabling_result_response_title_multi
        } else {
            R.string.result_banner_disabling_result_response_title_single
        }
        val text: String = activity!!.getString(resultTitleResId)
        // The result banner has no main action. Closing it uses the home close action.
        val resultModal: ResultModal = ResultModal(title = text, imageResId = R.drawable.img_result, style = ResultType.SUCCESS, action = ResultModal.NoAction, closeAction = ResultModal.HomeCloseAction())

        (activity as MainActivity?)?.let{mainActivity->
            mainActivity.router?.let { router->
                router.pushController(RouterTransactions.createDefaultTransaction(ResultBannerController(resultModal)))
            }
        }
    }

    companion object {
        const val TAG: String = "PlanCancellationController"
    }
}
