/*
 * Shows a list of label and value rows in a RecyclerView, one two-text row per VASInfoItem.
 * Assigning items replaces the whole list and redraws every row. onCreateViewHolder inflates a row
 * binding without attaching it to the parent, and onBindViewHolder passes the item at that
 * position to the holder's bind. bind sets both texts and styles the value text by the item's
 * highlighted flag.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding.TwoTextRowBinding as ItemVasInfoBinding

import lt.telnolor.pildyk_main.R

class VASOrderInfoAdapter : RecyclerView.Adapter<VASOrderInfoAdapter.OrderInfoViewHolder>() {
    var items: List<VASInfoItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Full refresh without diffing: any assignment, even of an equal list, rebinds all
            // visible rows, so the matching lint warning is suppressed above.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OrderInfoViewHolder, position: Int) {
        holder.bind(
            item = items[position],
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderInfoViewHolder =
        OrderInfoViewHolder(
            itemVasInfoBinding = ItemVasInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    class OrderInfoViewHolder(
        private val itemVasInfoBinding: ItemVasInfoBinding,
    ) : RecyclerView.ViewHolder(itemVasInfoBinding.rootView) {
        fun bind(item: VASInfoItem) {
            val context = itemView.context

            itemVasInfoBinding.firstTextView.text = item.label
            itemVasInfoBinding.secondTextView.text = item.text

            // Both branches set font and colour because recycled holders keep the style of the
            // item they showed before. A highlighted item gets the bold font and base800; any
            // other gets the regular font and base1300.
            if (item.highlighted) {
                itemVasInfoBinding.secondTextView.typeface =
                    ResourcesCompat.getFont(context, R.font.replay_bold)
                itemVasInfoBinding.secondTextView.setTextColor(context.getColor(R.color.base800))

            } else {
                itemVasInfoBinding.secondTextView.typeface =
                    ResourcesCompat.getFont(context, R.font.replay_regular)
                itemVasInfoBinding.secondTextView.setTextColor(context.getColor(R.color.base1300))
            }
        }
    }
}
