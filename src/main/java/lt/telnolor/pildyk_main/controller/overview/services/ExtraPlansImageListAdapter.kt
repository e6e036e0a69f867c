/*
 * Shows a list of image strings, one ServiceImageViewHolder per entry, each inflated from
 * extra_plans_image_layout. setItems replaces the whole list and redraws every row.
 */
package lt.telnolor.pildyk_main.controller.overview.services

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lt.telnolor.pildyk_main.R

class ExtraPlansImageListAdapter : RecyclerView.Adapter<ServiceImageViewHolder>() {

    /**
     * Duplicate entries appear as separate rows, and an empty list shows nothing.
     */
    private val items = mutableListOf<String>()

    override fun getItemCount() = items.size

    fun setItems(images: List<String>) {
        items.clear()
        items.addAll(images)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ServiceImageViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ServiceImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.extra_plans_image_layout, parent, false))
}
