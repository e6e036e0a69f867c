/*
 * Displays FAQ categories as a list of clickable labels in a RecyclerView. The owner assigns the
 * whole list through categories, which redraws every row. Taps reach the optional listener, each
 * carrying the category item bound to that row.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.IconLabelItemBinding
import ui.setSubtypeButtonStyleWithoutImageEffect

import kotlin.properties.Delegates

/**
 * Faq Categories adapter.
 *
 */
class FaqCategoriesAdapter : RecyclerView.Adapter<FaqCategoriesAdapter.ViewHolder>() {

    /**
     * Each assignment, even of an equal list, triggers a full notifyDataSetChanged rather than
     * per-item updates.
     */
    var categories: List<FaqCategoryItem> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    var listener: CategoryClickListener? = null

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.apply {
            root.setSubtypeButtonStyleWithoutImageEffect()
            root.setOnClickListener {
                // The category captured at bind time is reported, and with no listener set the tap
                // is ignored.
                listener?.onCategoryItemClick(category)
            }
            labelView.text = category.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IconLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: IconLabelItemBinding) : RecyclerView.ViewHolder(binding.root)

    ///////////////////////////////////////////////////////////////////////////
    // Listeners
    ///////////////////////////////////////////////////////////////////////////

    interface CategoryClickListener {
        fun onCategoryItemClick(item: FaqCategoryItem)
    }
}
