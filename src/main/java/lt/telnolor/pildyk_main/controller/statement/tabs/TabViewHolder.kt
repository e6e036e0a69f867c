/*
 * Row holder that keeps the view type given at construction; both accessor pairs return the same
 * stored view and type.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TabViewHolder(itemView: View, private val viewType: Int) : RecyclerView.ViewHolder(itemView) {
    fun getItemView(): View {
        return itemView
    }

    fun getViewType(): Int {
        return viewType
    }

    fun loadHolderType(): Int {
        return viewType
    }

    fun loadHolderView(): View {
        return itemView
    }
}
