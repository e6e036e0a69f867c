/*
 * Shows banner cards in a RecyclerView whose list is held by an AsyncListDiffer, which computes
 * changes in the background and dispatches them to this adapter. Each holder binds one BannerItem.
 * Actionable banners forward card taps to the listener. The dismiss icon notifies the listener,
 * then submits a copy of the current list without that item. Item identity comes from
 * BannerItem.id, which is used both for stable ids and for the diff callback.
 */
package app.banner

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import app.binding.CardItemBinding2
import lt.telnolor.pildyk_main.model.features.InformationBanner

class BannerAdapter(
    private val listener: BannerActionListener
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    private val diffCallback = BannerDiffCallback()
    /**
     * Public so callers can call submitList. The adapter reads only currentList, so the item count
     * and positions follow the last applied diff.
     */
    val differ: AsyncListDiffer<BannerItem> = AsyncListDiffer<BannerItem>(this, diffCallback)

    init {
        // Stable ids come straight from BannerItem.id, so ids must be unique within a list for
        // stable ids and diffing to line up.
        setHasStableIds(true)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = CardItemBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BannerViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) =
        holder.bind(differ.currentList[position])

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemId(position: Int): Long {
        return differ.currentList[position].id.toLong()
    }

    inner class BannerViewHolder(
        private val binding: CardItemBinding2,
        private val listener: BannerActionListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Lets clickable link spans inside additionalText respond to taps.
            binding.titleView.movementMethod = LinkMovementMethod()
        }

        fun bind(bannerItem: BannerItem) {
            val context = binding.root.context

            binding.badgeView.setImageResource(bannerItem.iconResId)
            binding.cardView.setCardBackgroundColor(context.getColor(bannerItem.backgroundColorResId))
            binding.subtitleView.setText(bannerItem.text)
            // Visibility is set on every bind because holders are recycled. An empty
            // additionalText hides the title view rather than leaving blank space.
            if (bannerItem.additionalText.isEmpty()) {
                binding.titleView.setVisibility(View.GONE)
            } else {
                binding.titleView.setVisibility(View.VISIBLE)
                binding.titleView.setText(bannerItem.additionalText)
            }
            // Click handling is only attached for actionable banners; other banners clear any
            // earlier listener left on a recycled holder.
            if (bannerItem.action != InformationBanner.ClickAction.NONE) {
                binding.root.isVisible = true
                binding.root.setOnClickListener { listener?.onBannerAction(bannerItem) }
            } else {
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
            }
            binding.iconView.isVisible = true
            binding.iconView.setOnClickListener {
                listener?.onBannerDismiss(bannerItem)
                // The differ's current list is copied before editing. remove drops the first item
                // equal to the bound one under data-class equality.
                val current = differ.currentList.toMutableList()
                current.remove(bannerItem)
                differ.submitList(current)
            }
        }
    }

    class BannerDiffCallback : DiffUtil.ItemCallback<BannerItem>() {
        /**
         * A shared id marks the same banner, so changed text is diffed as an update rather than a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean =
            oldItem == newItem
    }
}
