/*
 * Holds the usage-policy row, setting its spoken description once at creation from the view's
 * text, lowercased.
 */
package lt.telnolor.pildyk_main.controller.plan.v2

import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleTextBinding

class PlanUsagePolicyViewHolder(val binding: SimpleTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.messageText.contentDescription = binding.messageText.text.toString().lowercase()
    }
}
