/*
 * Shows a full-screen confirmation that lists the plans picked for cancellation in a read-only
 * list and passes its two buttons on to a registered listener. The adapter is created with the
 * dialog, and inflate later attaches it to the list. The caller should fill the adapter through
 * populateAdapter before showing the dialog, because onStart reads those items to choose the title
 * texts. onStart also writes to the binding that inflate creates. Until bindDialogButtonListener
 * is called, both buttons do nothing.
 */
package lt.telnolor.pildyk_main.controller.cancellation

import app.binding.ToolbarListBinding
import app.util.UiUtils
import app.util.setStatusBarColor
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.view.FullScreenDialog2
import lt.telnolor.pildyk_main.view.ItemOffsetDecoration
import lt.telnolor.pildyk_main.view.PildykAlertDialog

class PlanCancellationConfirmationDialog @JvmOverloads constructor(private val activityContext: AppCompatActivity, formatter: DateFormatter? = null, cancellationType: PlanCancellationItemType = PlanCancellationItemType.PREVIEW) : FullScreenDialog2(activityContext) {
    private var dialogButtonActionListener: DialogButtonActionListener? = null

    /**
     * The adapter exists before any view does, so populateAdapter can be called before the dialog
     * is inflated. Tapping a label opens an alert whose message is the label text, with one
     * upper-case OK button that only dismisses it.
     */
    private val planCancellationAdapter = PlanCancellationAdapter(context , formatter, cancellationType,object : PlanCancellationListener{
        override fun onLabelClick(label: String) {
            val dialog = PildykAlertDialog(context, R.style.MyAlertDialogStyle)
            dialog.setMessage(label)
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE, context.resources.getString(R.string.common_ok).uppercase(
                    Locale.ROOT)
            ) { dialog, _ -> dialog.dismiss() }
            dialog.show()
        }
    })

    init {
        // Selection is turned off so the list only previews the plans already chosen on the
        // calling screen.
        planCancellationAdapter.setSelectionEnabled(false)
    }

    interface DialogButtonActionListener {
        fun onPositive()

        fun onNegative()
    }

    fun bindDialogButtonListener(listener: DialogButtonActionListener) {
        dialogButtonActionListener = listener
    }

    lateinit var binding: ToolbarListBinding

    /**
     * Assigns the binding that onStart later writes to. secondButton is wired as positive and
     * firstButton as negative.
     */
    override fun inflate(): View {
        binding = ToolbarListBinding.inflate(LayoutInflater.from(context))
        setUpRecycler()
        binding.apply {
            secondButton.setOnClickListener { dialogButtonActionListener?.onPositive() }
            firstButton.setOnClickListener { dialogButtonActionListener?.onNegative() }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Texts depend on whether every plan to cancel is recurring or a VAS plan
        val allVasType: Boolean = planCancellationAdapter.items.all { it.vasType }
        // Recurring is tested first, so if every item is both recurring and VAS, the recurring
        // texts win. An empty list makes both all() calls true, which also picks the recurring
        // texts.
        val allRecurring: Boolean = planCancellationAdapter.items.all { it.isRecurringPlanCancellation }
        if(allRecurring) {
            binding.subtitleView.setText(context.getString(R.string.recurring_plan_cancellation_dialog_title).uppercase(Locale.ROOT))
            binding.titleView.setText(R.string.plan_cancellation_dialog_explanation_recurring)
            activityContext.setStatusBarColor(context.getColor(R.color.requestPlanList))
        } else if(allVasType){
            binding.subtitleView.setText(context.getString(R.string.plan_cancellation_vas_dialog_title).uppercase(Locale.ROOT))
            binding.titleView.setText(R.string.plan_cancellation_vas_dialog_explanation)
            activityContext.setStatusBarColor(context.getColor(R.color.requestPlanList))
        }else{
            binding.subtitleView.setText(context.getString(R.string.common_confirmation).uppercase(Locale.ROOT))
            binding.titleView.setText(R.string.plan_cancellation_dialog_explanation)
            activityContext.setStatusBarColor(context.getColor(R.color.requestPlanList))
        }
    }



    /**
     * Replaces the adapter's items. Call this before show so that onStart sees the new list.
     */
    fun populateAdapter(plansListToCancel: List<PlanCancellationViewModel>) {
        planCancellationAdapter.setItems(plansListToCancel)
    }

    private fun setUpRecycler() {
        binding.recyclerView.adapter = planCancellationAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // Adds a 10 dp offset around each item.
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(UiUtils.dpToPx(binding.recyclerView.context, 10)))
    }

}
