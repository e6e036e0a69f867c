/*
 * Shows a section title in the plan list; on each bind the spoken description is set to the same
 * title lowercased.
 */
package lt.telnolor.pildyk_main.controller.plan.v2

import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding

class PlanHeaderViewHolder(val binding: SingleTextBinding) :
    RecyclerView.ViewHolder(binding.rootView) {
    fun bind(title: String) {
        binding.textView.text = title
        binding.textView.contentDescription = title.lowercase()
    }
}
