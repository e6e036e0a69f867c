/*
 * Binds PlanDetailsItem label and value pairs into two-text rows and gives each row a spoken
 * description. ListAdapter diffs lists with PlanDiff, which judges identity by hash code and
 * content by equals. A value containing a slash is described as its formatted first decimal
 * number, a localized per-unit word and the letters after the slash. Any other value passes
 * through PlanTextUtils.spaceDataUnits instead.
 */
package lt.telnolor.pildyk_main.controller.overview.plans.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextRowBinding
import lt.telnolor.pildyk_main.R
import app.ui.BalanceTextFormatter
import app.ui.PlanTextUtils

internal class PlanDetailsAdapter : ListAdapter<PlanDetailsItem, PlanDetailsAdapter.ViewHolder>(PlanDiff) {

    object PlanDiff : DiffUtil.ItemCallback<PlanDetailsItem>() {
        override fun areItemsTheSame(oldItem: PlanDetailsItem, newItem: PlanDetailsItem): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
        override fun areContentsTheSame(oldItem: PlanDetailsItem, newItem: PlanDetailsItem): Boolean {
            return oldItem == newItem
        }
    }

    internal class ViewHolder(val binding: TwoTextRowBinding) : RecyclerView.ViewHolder(binding.rootView)


    /**
     * Returns the first run of digits, a comma or dot, and more digits. For example, "1,99 €/mėn."
     * gives "1,99", while a whole number such as "5 €/GB" has no separator and gives an empty
     * string.
     */
    private fun extractNumber(text: String): String {
        val regex = """\d+[,.]\d+""".toRegex()
        return regex.find(text)?.value ?: ""
    }

    /**
     * Returns the letters that directly follow the first slash, taken from group 1. For example,
     * "1,99 €/mėn." gives "mėn". If there is no slash, or the slash is not followed by a letter,
     * it returns an empty string.
     */
    private fun extractUnit(text: String): String {
        val regex = """/([\p{L}]+)""".toRegex()
        val matchResult = regex.find(text)

        return matchResult?.groupValues?.get(1)?.trim('.') ?: ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TwoTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.firstTextView.text = item.label
        holder.binding.secondTextView.text = item.value
        val accessibilityValue = if (item.value.contains("/")) "${
            BalanceTextFormatter.formatPlanQuantity(
                holder.binding.rootView.context,
                extractNumber(item.value)
            )
        } ${holder.binding.rootView.context.getString(R.string.plan_group_per_unit)} ${extractUnit(item.value)}" else {
            PlanTextUtils.spaceDataUnits(item.value)
        }
        // The label is lowercased before spaceDataUnits and placed before the value part,
        // separated by a space.
        holder.binding.rootView.contentDescription = "${PlanTextUtils.spaceDataUnits(item.label.lowercase())} $accessibilityValue"
    }
}
