/*
 * Shows the details of one active price plan, read from the argument bundle under KEY_PLAN, and
 * lets the user cancel the plan if it is recurring. onCreateView injects dependencies, inflates
 * the layout, reads the plan and fills in the header, the tariff list and the cancel controls.
 * onAttach binds this screen to the presenter as its view and onDetach unbinds it. A cancel tap
 * goes to the presenter, which calls back showConfirmDialog. Confirming calls
 * onPlanCancellationConfirmed, and the presenter then reports back through showPlanCanceled or
 * onError.
 */
package lt.telnolor.pildyk_main.controller.overview.plans.details

import app.ui.PlanTextUtils
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents.MoreEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TopToolbarScrollBinding
import app.injection.AppComponent
import app.util.setInsetsListener
import app.util.clearInsetsListener
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationConfirmationDialog
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationViewModel
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.DividerItemDecorator
import lt.telnolor.pildyk_main.model.plan.ActivePricePlanDomainModel

class PlanDetailsDialog(args: Bundle) : BaseController(args), PlanDetailsView {

    companion object {
        const val KEY_PLAN = "plan"
    }

    @Inject
    lateinit var presenter: PlanDetailsPresenter

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Set in onCreateView, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TopToolbarScrollBinding
    /**
     * Comes from the argument bundle in onCreateView, and every setup method reads it, so it must
     * be set before any of them runs.
     */
    lateinit var plan: ActivePricePlanDomainModel.Plan
    private val adapter = PlanDetailsAdapter()

    private fun setupCancel() {
        // Only recurring plans get the cancel title and button; for other plans both are GONE, so
        // they take up no layout space.
        if (plan.isRecurring) {
            binding.titleView.visibility = View.VISIBLE
            binding.button.visibility = View.VISIBLE
            binding.button.setOnClickListener {
                // The hosting activity is passed as the UI context that the presenter uses to
                // format the plan's buckets for the confirmation dialog.
                presenter.onCancelButtonClick(activity!!, plan)
            }
        } else {
            binding.titleView.visibility = View.GONE
            binding.button.visibility = View.GONE
        }
    }

    private fun setupHeader() {
        binding.subtitleView.text = plan.title
        // Screen readers get a description built from the lowercased title rather than the
        // displayed text.
        binding.subtitleView.contentDescription =
            PlanTextUtils.spaceDataUnits(plan.title.lowercase())

        val validUntil = plan.validUntil
        // The footer is set only when the plan has an expiry date; otherwise it keeps the layout's
        // own text.
        if (validUntil != null) {
            binding.footerView.text =
                activity!!.getString(R.string.plan_according_to_prices_term) +
                        " " +
                        dateFormatter.formatDate(validUntil, DateFormatType.SHORT, true)
        }

        binding.toolbar.setTitle(R.string.settings_plan)
        binding.toolbar.setBackVisible(true)
        binding.toolbar.bindBackListener(activity)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@PlanDetailsDialog.adapter

            // The divider drawable is loaded from the activity, so this must run while the
            // controller is attached to one.
            val drawable = ContextCompat.getDrawable(activity!!, R.drawable.divider_line)
            addItemDecoration(DividerItemDecorator(drawable))

            // Each tariffsInfo entry becomes one row, with the name as label and the description
            // as value; an empty tariffsInfo gives an empty list.
            this@PlanDetailsDialog.adapter.submitList(
                plan.tariffsInfo.map { tariffInfo ->
                    PlanDetailsItem(
                        label = tariffInfo.name,
                        value = tariffInfo.description
                    )
                }
            )
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // After this the presenter can call back into this screen; onDetach clears it again.
        presenter.setView(this)

        // Pads the toolbar by the top inset only; the other paddings are reset to zero
        binding.toolbar.setInsetsListener({ insets, v -> v.setPadding(0, insets.top, 0, 0) }, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection has to come first, because setupHeader uses dateFormatter and the cancel
        // button uses presenter.
        createComponent().inject(this)

        binding = TopToolbarScrollBinding.inflate(LayoutInflater.from(activity))

        // Fails immediately with a NullPointerException if the bundle has no plan under KEY_PLAN.
        plan = args.getParcelable(KEY_PLAN)!!

        setupHeader()
        setupRecyclerView()
        setupCancel()

        return binding.root
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        // Undoes the listener added in onAttach, so a detached view no longer receives insets.
        binding.toolbar.clearInsetsListener()
        presenter.setView(null)
    }

    override fun createComponent(): AppComponent {
        return PildykApp.get(activity!!)
    }

    override fun onError() {
        // Only hides the progress shown by the presenter, which shows the error itself.
        hideProgress()
    }

    override fun showConfirmDialog(plan: PlanCancellationViewModel) {
        // Throws ClassCastException if the host is not an AppCompatActivity.
        val cancelDialog = PlanCancellationConfirmationDialog(activity as AppCompatActivity, dateFormatter)
        cancelDialog.bindDialogButtonListener(object :
            PlanCancellationConfirmationDialog.DialogButtonActionListener {
            override fun onPositive() {
                // The same view model shown in the dialog is sent for cancellation.
                presenter.onPlanCancellationConfirmed(plan)
                cancelDialog.dismiss()
            }

            override fun onNegative() {
                cancelDialog.dismiss()
            }
        })

        cancelDialog.populateAdapter(listOf(plan))
        cancelDialog.show()
    }

    override fun showPlanCanceled() {
        hideProgress()
        // Tracked only on the success path, after progress is hidden.
        AnalyticsTracker.track(MoreEvents.disablingPlanSuccess())

        val resultModal = ResultModal(
            title = activity!!.getString(R.string.canceled_plan_title),
            imageResId = R.drawable.ic_xlarge_info,
            style = ResultType.SUCCESS,
            action = ResultModal.NoAction,
            closeAction = ResultModal.HomeCloseAction()
        )

        (activity as MainActivity).replaceRouterRoot(ResultBannerController(resultModal))
    }
}
