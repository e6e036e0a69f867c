/*
 * Feeds a RecyclerView a mixed list of header, plan and usage-policy rows. getItemViewType picks a
 * constant for each item class, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder casts the item to the type that holder expects, so each position's class must
 * agree with its view type. The adapter hands itself to plan cards as their click listener and
 * forwards selection, label and usage-policy clicks to the listener given in the constructor.
 */
package lt.telnolor.pildyk_main.controller.plan.v2

import app.ui.PlanTextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleTextBinding
import app.binding.SingleTextBinding
import lt.telnolor.pildyk_main.controller.plan.PlanItemClickListener
import lt.telnolor.pildyk_main.controller.plan.PlanOfferCardV2

class SelectablePlanAdapter(
    val selectablePlanItems: List<PlanItem>,
    private val listener: PlanItemClickListener,
    private val infoClickListener: PlanOfferCardV2.PlanInfoClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PlanItemClickListener {

    override fun getItemCount(): Int {
        return selectablePlanItems.size
    }

    /**
     * Any item that is neither a header nor a data plan gets USAGE_POLICY, and binding later casts
     * it to HonestUsageItem, so another PlanItem type would throw ClassCastException there.
     */
    override fun getItemViewType(position: Int): Int {
        val item = selectablePlanItems[position]
        return when {
            item is HeaderPlanItem -> HEADER
            item is DataPlanItem -> ITEM
            else -> USAGE_POLICY
        }
    }

    /**
     * The branch is chosen by holder class. A holder type that matches none of the three is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectablePlanViewHolder) {
            val item = selectablePlanItems[position]
            holder.bind(item as DataPlanItem)
        } else if (holder is PlanHeaderViewHolder) {
            val item = selectablePlanItems[position]
            holder.bind((item as HeaderPlanItem).title)
        } else if (holder is PlanUsagePolicyViewHolder) {
            val item = selectablePlanItems[position] as HonestUsageItem
            holder.binding.apply {
                PlanTextUtils.clearNodeClassName(root)
                // Tapping anywhere on the usage-policy row goes through this adapter's
                // onHonestUsageClick to the outer listener.
                root.setOnClickListener { onHonestUsageClick() }
            }

        }
    }

    /**
     * Header and usage-policy rows are inflated from bindings, while plan rows are card views
     * built in code from the parent's context. Any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER) {
            val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context))
            return PlanHeaderViewHolder(binding)
        } else if (viewType == ITEM) {
            val view = PlanOfferCardV2(parent.context)
            return SelectablePlanViewHolder(view, this, infoClickListener)
        } else if (viewType == USAGE_POLICY) {
            val binding = SimpleTextBinding.inflate(LayoutInflater.from(parent.context))
            return PlanUsagePolicyViewHolder(binding)
        }
        throw IllegalStateException("no such type")
    }

    /**
     * Plan cards report selections here, and the adapter passes them on unchanged.
     */
    override fun onItemSelected(item: SelectablePlanItem) {
        listener.onItemSelected(item)
    }

    override fun onHonestUsageClick() {
        listener.onHonestUsageClick()
    }

    override fun onLabelClick(intoText: String) {
        listener.onLabelClick(intoText)
    }

    /**
     * These three values are the view-type ids shared by getItemViewType and onCreateViewHolder,
     * so they must stay distinct.
     */
    companion object {
        const val USAGE_POLICY = 2
        const val ITEM = 1
        const val HEADER = 0
    }

}
