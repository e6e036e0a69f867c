package lt.telnolor.pildyk_main.controller.overview.balances

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingProgressBinding
import helpers.hide
import helpers.show
import lt.telnolor.pildyk_main.R
import app.util.UiUtils
import util.setAccentTint

class BalanceAdapter :
    ListAdapter<BalanceItem, BalanceAdapter.ViewHolder>(BalanceDiff) {
    var listener: OnBalanceClickListener? = null

    interface OnBalanceClickListener {
        fun onBalanceClick(item: BalanceItem)

        fun onBalanceInfoClick(item: BalanceItem)
    }

    companion object {
        /**
         * Values are in dp and converted to pixels per bind; the bigger height leaves room for the
         * extra EU data line.
         */
        const val REGULAR_ITEM_HEIGHT = 132
        const val BIGGER_ITEM_HEIGHT = 152
    }

    object BalanceDiff : DiffUtil.ItemCallback<BalanceItem>() {
        /**
         * Identity is decided by hashCode, which for data classes follows content, so an item
         * whose fields change is treated as a different item rather than an update of the old one.
         */
        override fun areItemsTheSame(
            oldItem: BalanceItem,
            newItem: BalanceItem
        ): Boolean = (oldItem.hashCode() == newItem.hashCode())

        override fun areContentsTheSame(
            oldItem: BalanceItem,
            newItem: BalanceItem
        ): Boolean = (oldItem == newItem)
    }

    class ViewHolder(
        val binding: LoadingProgressBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LoadingProgressBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val context = binding.root.context
        // Every branch below sets or resets each view it touches, because holders are recycled and
        // would otherwise keep state from a previous item.
        val item = getItem(position)
        val accentColor = ContextCompat.getColor(context, item.accentColorId)

        // Basic message data
        binding.titleView.text = item.title

        val footerText = item.validUntilText

        binding.textValidUntil.text = footerText

        // Configure text size and style based on highlight state
        if (item.highlighted) {
            binding.textValidUntil.setBackgroundResource(R.drawable.action_highlight_background)
            binding.textValidUntil.setTextColor(ContextCompat.getColor(context, R.color.itin_white))
            binding.textValidUntil.textSize = 12f

            // Fix width for highlighted elements
            binding.textValidUntil.layoutParams =
                (binding.textValidUntil.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
        } else {
            binding.textValidUntil.setBackgroundResource(0)
            binding.textValidUntil.setTextColor(ContextCompat.getColor(context, R.color.itin_battery_plasma))
            binding.textValidUntil.textSize = 13f

            // Reset width
            binding.textValidUntil.layoutParams =
                (binding.textValidUntil.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Width 0 lets the constraints stretch the text across its available space
                    // again.
                    width = 0
                }
        }

        // Show/hide validity text
        binding.textValidUntil.isVisible = footerText.isNotEmpty()

        // Balance type icon and accent colors
        binding.imageBalanceType.setImageResource(item.imageResId)
        binding.imageUnlimited.setAccentTint(item.accentColorId)
        binding.amountView.setTextColor(accentColor)
        binding.messageView.setTextColor(accentColor)

        // Cleared first so tariff views added for an earlier item never pile up on a recycled
        // holder.
        binding.tariffsContainer.removeAllViews()
        val fupEnabled = (item is FupItem && item.fupBucket.isNotEmpty())

        // The info icon and row stay visible for any item that is not InnerBuckets, for
        // InnerBuckets with more than one inner item, and for items with a non-empty FUP bucket;
        // only single-entry InnerBuckets without FUP end up hidden.
        if ((item is InnerBuckets && item.innerItems.size > 1) || item !is InnerBuckets || fupEnabled) {
            binding.imageInfo.isVisible = true
            binding.imageInfo.show()
            holder.binding.root.show()
            // The icon is left out of accessibility since the row's own content description covers
            // the item.
            binding.imageInfo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            if (item is InnerBuckets) {
                binding.root.setOnClickListener {
                    listener?.onBalanceClick(item)
                }
            }
            // Checked after the InnerBuckets branch, so for an item of both kinds this listener
            // replaces the one set just above.
            if (item is AccountBalanceItem) {
                binding.root.setOnClickListener {
                    listener?.onBalanceInfoClick(item)
                }
            }
            binding.imageInfo.setOnClickListener {
                listener?.onBalanceInfoClick(item)
            }
        } else {
            binding.imageInfo.hide()
            holder.binding.root.hide()
            binding.imageInfo.isVisible = false
        }

        // Progress
        if (item is ProgressBucket) {
            // The icon takes the accent tint only when a progress bar is shown and the item is not
            // highlighted.
            if (item.showProgress && !item.highlighted) {
                binding.imageBalanceType.setAccentTint(item.accentColorId)
            } else {
                binding.imageBalanceType.setAccentTint(null)
            }
            binding.progressBarLeftBalance.isVisible = item.showProgress
            binding.progressBarLeftBalance.setProgress(item.progress, false)
            binding.progressBarLeftBalance.trackColor = ContextCompat.getColor(context, item.trackColorId)
            binding.progressBarLeftBalance.setIndicatorColor(accentColor)
        } else {
            binding.progressBarLeftBalance.isVisible = false
            binding.imageBalanceType.setAccentTint(null)
        }

        // Later AmountBucket and TariffBucket branches may overwrite amountView, so for items of
        // several kinds the last matching branch wins.
        if (item is AccountBalanceBucket) {
            binding.balanceContainer.isVisible = true
            binding.amountView.text = item.balanceText
        }

        if (item is AmountBucket) {
            binding.balanceContainer.isVisible = true

            if (item.isUnlimited) {
                binding.imageUnlimited.isVisible = true
                // Unlimited balances show only the icon and unit text, so the amount is cleared.
                binding.amountView.text = ""
                binding.messageView.text = item.unitUnlimited
            } else {
                binding.imageUnlimited.isVisible = false

                binding.amountView.text = item.leftAmount
                binding.messageView.text = item.allocatedAmount
            }

            // EU-zone data with separate height for container
            if (item.euAmount.isEmpty()) {
                binding.textEsEeData.isVisible = false

                val layoutParams = binding.rootItemContainer.layoutParams
                layoutParams.height =
                    UiUtils.dpToPx(context, REGULAR_ITEM_HEIGHT)
                binding.rootItemContainer.layoutParams = layoutParams
            } else {
                binding.textEsEeData.isVisible = true

                // Set amount details text
                binding.textEsEeData.text = item.euAmount

                // Taller container to fit the EU data line
                val layoutParams = binding.rootItemContainer.layoutParams
                layoutParams.height =
                    UiUtils.dpToPx(context, BIGGER_ITEM_HEIGHT)
                binding.rootItemContainer.layoutParams = layoutParams
            }
        } else {
            binding.imageUnlimited.isVisible = false
            binding.textEsEeData.isVisible = false
            val layoutParams = binding.rootItemContainer.layoutParams
            layoutParams.height = UiUtils.dpToPx(context, REGULAR_ITEM_HEIGHT)
            binding.rootItemContainer.layoutParams = layoutParams
        }

        // One tariff fits the regular amount and unit views; two or more are drawn side by side in
        // tariffsContainer instead.
        if (item is TariffBucket) {
            if (item.tariffs.size == 1) {
                binding.balanceContainer.isVisible = true
                val tariffPair = item.tariffs[0]
                binding.amountView.text = tariffPair.tariff
                binding.messageView.text = tariffPair.unit
            } else {
                binding.balanceContainer.isVisible = false
                binding.tariffsContainer.isVisible = true
                binding.amountView.text = ""
                binding.messageView.text = ""

                val inflater = LayoutInflater.from(context)
                item.tariffs.forEach { tariff ->
                    val isLast = item.tariffs.last() == tariff
                    val tariffView =
                        BalancesViewFactory.createTariffView(
                            inflater = inflater,
                            tariff = tariff,
                            isLast = isLast,
                            accentColor = accentColor
                        )

                    val layoutParams =
                        LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Zero width with weight 1 gives every tariff column an equal share of
                            // the row.
                            weight = 1f
                        }
                    binding.tariffsContainer.addView(tariffView, layoutParams)

                    if (!isLast) {
                        val divider = BalancesViewFactory.createDivider(context)
                        // createDivider returns the layout params as first and the view as second.
                        binding.tariffsContainer.addView(divider.second, divider.first)
                    }
                }
            }
        } else {
            binding.tariffsContainer.isVisible = false
        }

        // Set content description
        setupContentDescription(holder.binding.root, item)
    }

    private fun setupContentDescription(
        view: View,
        item: BalanceItem
    ) {
        val context = view.context
        view.contentDescription = item.getContentDescription(context)
    }
}
