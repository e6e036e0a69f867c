/*
 * Holds a list of AdditionalService and chooses a view holder by the runtime class of each entry.
 * RecurringRefillDomainModel entries use RecurringRefillViewHolder over an ActionCardBinding;
 * every other entry uses AdditionalServiceViewHolder. Both extend BaseViewHolder, so binding just
 * passes the item and the shared dateFormatter.
 */
package lt.telnolor.pildyk_main.controller.overview.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActionCardBinding
import app.binding.ServiceItemBinding
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.model.recurring.RecurringRefillDomainModel

class AdditionalServicesListAdapter(
    private val dateFormatter: DateFormatter,
    private val listener: AdditionalServiceClickListener
) :
    RecyclerView.Adapter<AdditionalServicesListAdapter.BaseViewHolder>() {

    /**
     * The adapter's own list; setItems copies entries in, so later changes to the caller's list do
     * not reach it.
     */
    private val items = mutableListOf<AdditionalService>()

    override fun getItemCount() = items.size

    /**
     * Only RecurringRefillDomainModel instances map to RECURRING_REFILL_TYPE; all others,
     * including an empty-type fallback, get SERVICE_TYPE.
     */
    override fun getItemViewType(position: Int) = when {
        items[position] is RecurringRefillDomainModel -> RECURRING_REFILL_TYPE
        else -> SERVICE_TYPE
    }

    fun setItems(additionalServices: List<AdditionalService>) {
        items.clear()
        items.addAll(additionalServices)
        // Rebinds every row with no diffing or item animations.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        holder.bind(items[position], dateFormatter)

    /**
     * Any viewType other than RECURRING_REFILL_TYPE falls through to AdditionalServiceViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        RECURRING_REFILL_TYPE -> RecurringRefillViewHolder(
            ActionCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), listener
        )
        else -> AdditionalServiceViewHolder(
            ServiceItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), listener
        )
    }

    companion object {

        private const val SERVICE_TYPE = 0
        private const val RECURRING_REFILL_TYPE = 1
    }

    /**
     * The shared base lets onBindViewHolder call bind without knowing the concrete holder.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: AdditionalService, dateFormatter: DateFormatter)
    }
}
