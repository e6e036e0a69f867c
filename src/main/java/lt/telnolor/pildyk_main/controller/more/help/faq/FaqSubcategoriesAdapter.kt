/*
 * Renders FAQ subcategories as icon-and-label rows and reports row taps to a listener. Assigning
 * subcategories replaces the whole list and redraws every row; the owning controller registers
 * itself as listener.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconLabelRowBinding
import app.ui.PlanTextUtils

class FaqSubcategoriesAdapter: RecyclerView.Adapter<FaqSubcategoriesAdapter.ViewHolder>() {

    var subcategories: List<FaqSubcategoryItem> = listOf()
        set(value) {
            field = value
            // Redraws all rows on every assignment, even if the new list equals the old one; there
            // is no diffing.
            notifyDataSetChanged()
        }

    /**
     * While null, row taps are ignored.
     */
    var listener: SubcategoryClickListener? = null

    interface SubcategoryClickListener {
        fun onSubcategoryItemClick(subCategory: FaqSubcategoryItem)
    }

    override fun getItemCount(): Int {
        return subcategories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subCategory = subcategories[position]
        PlanTextUtils.setButtonClassName(holder.binding.root)
        // The click handler captures the item bound at this position, so each rebind replaces it
        // with the current item.
        holder.binding.root.setOnClickListener {
            listener?.onSubcategoryItemClick(subCategory)
        }
        holder.binding.labelView.text = subCategory.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            IconLabelRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(val binding: IconLabelRowBinding): RecyclerView.ViewHolder(binding.root)
}
