/*
 * Binds inner balance rows into RecyclerView items built from LoadingOverlayBinding. ListAdapter
 * compares each submitted list with PlanDiff and rebinds only the rows that changed.
 * onBindViewHolder then sets up a recycled holder in fixed steps: icon and status text, the
 * progress bar for ProgressBucket items, active or inactive colors, the FUP message rows for
 * FupItem items, and the amount or tariff text. Every path sets the visibility of the progress,
 * divider, title and badge views, so a reused holder does not keep those from an earlier row.
 */
package lt.telnolor.pildyk_main.controller.overview.balances.inner

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingOverlayBinding
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.balances.AmountBucket
import lt.telnolor.pildyk_main.controller.overview.balances.FupItem
import lt.telnolor.pildyk_main.controller.overview.balances.ProgressBucket
import app.util.setTintColor

class BucketsInnerAdapter : ListAdapter<InnerItem, BucketsInnerAdapter.ViewHolder>(PlanDiff) {

    object PlanDiff : DiffUtil.ItemCallback<InnerItem>() {
        // Items are identified by their hash code rather than by a dedicated id
        override fun areItemsTheSame(oldItem: InnerItem, newItem: InnerItem): Boolean =
            oldItem.hashCode() == newItem.hashCode()

        /**
         * For a data class such as TariffInnerItem, == compares every constructor property, so a
         * change to any of them, such as progress, makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: InnerItem, newItem: InnerItem): Boolean =
            oldItem == newItem
    }

    class ViewHolder(val binding: LoadingOverlayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                // Set once per holder so that links inside the FUP message in titleView can be
                // tapped on every row later bound to it.
                titleView.movementMethod = LinkMovementMethod()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = LoadingOverlayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val context = binding.root.context
        binding.run {
            statusView.text = item.message
            iconView.setImageResource(item.imageResId)

            // The track color comes from the item only while it is active; the indicator color is
            // set only when the bar is shown.
            if (item is ProgressBucket) {
                progressIndicator.isVisible = item.showProgress
                progressIndicator.setProgress(item.progress, false)
                progressIndicator.setTrackColor(ContextCompat.getColor(context, if (item.isActive) item.trackColorId else 2131099713))

                if (item.showProgress)
                    progressIndicator.setIndicatorColor(ContextCompat.getColor(context, if (item.isActive) item.accentColorId else R.color.gray))
            } else {
                progressIndicator.isVisible = false
            }

            // An active row gets white subtitle text; its detail text is white only for
            // TariffInnerItem and whiteGhost for other types, so tariff values stand out.
            if (item.isActive) {
                subtitleView.setTextColor(context.getColor(R.color.white))
                if (item is TariffInnerItem) {
                    detailView.setTextColor(context.getColor(R.color.white))
                } else {
                    detailView.setTextColor(context.getColor(R.color.whiteGhost))
                }
                statusView.setTextColor(context.getColor(R.color.whiteGhost))
                iconView.setTintColor(item.accentColorId)
                badgeView.setTintColor(R.color.white)
            } else {
                subtitleView.setTextColor(context.getColor(R.color.gray))
                detailView.setTextColor(context.getColor(R.color.gray))
                statusView.setTextColor(context.getColor(R.color.gray))
                iconView.setTintColor(R.color.gray)
                badgeView.setTintColor(R.color.gray)
            }

            // Items that are not FupItem hide the additional message views, so they do not
            // keep the visibility and text of the last row bound to this holder.
            if (item is FupItem) {
                // With an empty FUP bucket both the divider and the message are hidden, which
                // leaves no empty gap under the row.
                if (item.fupBucket.isNotEmpty) {
                    dividerView.isVisible = true
                    titleView.isVisible = true
                    titleView.text = item.fupBucket.message
                } else {
                    dividerView.isVisible = false
                    titleView.isVisible = false
                }
            } else {
                dividerView.isVisible = false
                titleView.isVisible = false
            }

            // For an unlimited AmountBucket the badge is shown, the subtitle is cleared and detail
            // shows unitUnlimited; for example, a limited bucket shows leftAmount over
            // allocatedAmount and hides the badge.
            when (item) {
                is AmountBucket -> {
                    badgeView.isVisible = item.isUnlimited
                    if (item.isUnlimited) {
                        subtitleView.text = ""
                        detailView.text = item.unitUnlimited
                    } else {
                        subtitleView.text = item.leftAmount
                        detailView.text = item.allocatedAmount
                    }
                }
                is TariffInnerItem -> {
                    subtitleView.text = item.tariff.tariff
                    detailView.text = item.tariff.unit
                    badgeView.isVisible = false
                }
                else -> {
                    badgeView.isVisible = false
                }
            }
        }
    }
}
