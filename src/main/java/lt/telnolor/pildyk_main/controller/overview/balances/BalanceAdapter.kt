/*
 * Binds BalanceItem rows for a RecyclerView, diffing updates through BalanceDiff and inflating
 * each row from LoadingProgressBinding. onBindViewHolder checks which bucket interfaces the item
 * implements and applies each block in turn, so later blocks can overwrite text set by earlier
 * ones. Because holders are reused, each branch resets what another branch may have set. Taps go
 * to the optional listener.
 */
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
import lt.telnolor.pildyk_main.R
import app.util.UiUtils
import app.util.setTintColor

class BalanceAdapter :
    ListAdapter<BalanceItem, BalanceAdapter.ViewHolder>(BalanceDiff) {
    /**
     * Assigned by the host; while null, taps on rows and arrows do nothing because every call is a
     * safe call.
     */
    var listener: OnBalanceClickListener? = null

    interface OnBalanceClickListener {
        fun onBalanceClick(item: BalanceItem)

        fun onBalanceInfoClick(item: BalanceItem)
    }

    companion object {
        /**
         * Header heights in dp, converted with UiUtils.dpToPx; the bigger one leaves room for the
         * EU amount line.
         */
        const val REGULAR_ITEM_HEIGHT = 132
        const val BIGGER_ITEM_HEIGHT = 152
    }

    object BalanceDiff : DiffUtil.ItemCallback<BalanceItem>() {
        /**
         * Identity is judged by hashCode; for a data class such as AccountBalanceItem that hash
         * comes from every property.
         */
        override fun areItemsTheSame(
            oldItem: BalanceItem,
            newItem: BalanceItem
        ): Boolean = (oldItem.hashCode() == newItem.hashCode())

        /**
         * Uses equals, which for data classes compares all properties.
         */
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
        val item = getItem(position)
        // Resolved once to a colour value and reused for action, message, progress indicator and
        // tariff text.
        val accentColor = ContextCompat.getColor(context, item.accentColorId)

        // Basic message data
        binding.titleView.text = item.title

        val footerText = item.validUntilText

        binding.detailView.text = footerText

        // Configure text size and style based on highlight state
        if (item.highlighted) {
            binding.detailView.setBackgroundResource(R.drawable.action_highlight_background)
            binding.detailView.setTextColor(ContextCompat.getColor(context, R.color.itin_white))
            binding.detailView.textSize = 12f

            // Fix width for highlighted elements
            binding.detailView.layoutParams =
                (binding.detailView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
        } else {
            binding.detailView.setBackgroundResource(0)
            binding.detailView.setTextColor(ContextCompat.getColor(context, R.color.itin_battery_plasma))
            binding.detailView.textSize = 13f

            // Reset width
            binding.detailView.layoutParams =
                (binding.detailView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A width of 0 in ConstraintLayout means match constraints, stretching the
                    // view between its constraints instead of wrapping its text.
                    width = 0
                }
        }

        // Show/hide validity text
        binding.detailView.isVisible = footerText.isNotEmpty()

        // Balance type icon and accent colors
        binding.iconView.setImageResource(item.imageResId)
        // logoView receives the colour resource id, whereas the text views receive the resolved
        // colour.
        binding.logoView.setTintColor(item.accentColorId)
        binding.actionView.setTextColor(accentColor)
        binding.messageView.setTextColor(accentColor)

        // Drops tariff columns added when this holder showed another item; they are rebuilt below
        // only for multi-tariff items.
        binding.footerLayout.removeAllViews()
        val fupEnabled = (item is FupItem && item.fupBucket.isNotEmpty)

        // The row is shown when the item is not InnerBuckets, has more than one inner item, or has
        // a non-empty fupBucket; an InnerBuckets item with exactly one inner item and no FUP data
        // falls to the else branch and the whole row is hidden.
        if ((item is InnerBuckets && item.innerItems.size > 1) || item !is InnerBuckets || fupEnabled) {
            binding.arrowView.isVisible = true
            binding.arrowView.isVisible = true
            holder.binding.root.isVisible = true
            binding.arrowView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // Clears the previous binding's listener; if an item were both InnerBuckets and
            // AccountBalanceItem, the info listener set last would replace the balance one.
            binding.root.setOnClickListener(null)
            if (item is InnerBuckets) {
                binding.root.setOnClickListener {
                    listener?.onBalanceClick(item)
                }
            }
            if (item is AccountBalanceItem) {
                binding.root.setOnClickListener {
                    listener?.onBalanceInfoClick(item)
                }
            }
            binding.arrowView.setOnClickListener {
                listener?.onBalanceInfoClick(item)
            }
        } else {
            binding.arrowView.isVisible = false
            holder.binding.root.isVisible = false
            binding.arrowView.isVisible = false
        }

        // Progress
        if (item is ProgressBucket) {
            // The icon takes the accent tint only while progress is shown and the row is not
            // highlighted; otherwise the tint is cleared so a reused icon loses it.
            if (item.showProgress && !item.highlighted) {
                binding.iconView.setTintColor(item.accentColorId)
            } else {
                binding.iconView.setTintColor(null)
            }
            binding.progressIndicator.isVisible = item.showProgress
            // Without animation, so rebinding does not replay the fill.
            binding.progressIndicator.setProgress(item.progress, false)
            binding.progressIndicator.trackColor = ContextCompat.getColor(context, item.trackColorId)
            binding.progressIndicator.setIndicatorColor(accentColor)
        } else {
            binding.progressIndicator.isVisible = false
            binding.iconView.setTintColor(null)
        }

        // An AmountBucket or TariffBucket block below can overwrite this text.
        if (item is AccountBalanceBucket) {
            binding.contentLayout.isVisible = true
            binding.actionView.text = item.balanceText
        }

        if (item is AmountBucket) {
            binding.contentLayout.isVisible = true

            // Unlimited amounts show the logo and unitUnlimited in messageView with an empty
            // actionView; limited ones show leftAmount and allocatedAmount.
            if (item.isUnlimited) {
                binding.logoView.isVisible = true
                binding.actionView.text = ""
                binding.messageView.text = item.unitUnlimited
            } else {
                binding.logoView.isVisible = false

                binding.actionView.text = item.leftAmount
                binding.messageView.text = item.allocatedAmount
            }

            // EU-zone data with separate height for container
            if (item.euAmount.isEmpty()) {
                binding.statusView.isVisible = false

                val layoutParams = binding.headerLayout.layoutParams
                layoutParams.height =
                    UiUtils.dpToPx(context, REGULAR_ITEM_HEIGHT)
                binding.headerLayout.layoutParams = layoutParams
            } else {
                binding.statusView.isVisible = true

                // Set amount details text
                binding.statusView.text = item.euAmount

                // Taller container to fit the EU data line
                val layoutParams = binding.headerLayout.layoutParams
                layoutParams.height =
                    UiUtils.dpToPx(context, BIGGER_ITEM_HEIGHT)
                binding.headerLayout.layoutParams = layoutParams
            }
        } else {
            // Resets logo, EU line and header height that an amount row may have left on this
            // holder.
            binding.logoView.isVisible = false
            binding.statusView.isVisible = false
            val layoutParams = binding.headerLayout.layoutParams
            layoutParams.height = UiUtils.dpToPx(context, REGULAR_ITEM_HEIGHT)
            binding.headerLayout.layoutParams = layoutParams
        }

        if (item is TariffBucket) {
            // One tariff fills actionView and messageView directly; more are laid out as footer
            // columns, so three tariffs give tariff, divider, tariff, divider, tariff, with
            // addContraints true only for the last.
            if (item.tariffs.size == 1) {
                binding.contentLayout.isVisible = true
                val tariffPair = item.tariffs[0]
                binding.actionView.text = tariffPair.tariff
                binding.messageView.text = tariffPair.unit
            } else {
                binding.contentLayout.isVisible = false
                binding.footerLayout.isVisible = true
                binding.actionView.text = ""
                binding.messageView.text = ""

                val inflater = LayoutInflater.from(context)
                item.tariffs.forEach { tariff ->
                    val isLast = item.tariffs.last() == tariff
                    val tariffView =
                        BalancesViewFactory.createTariffView(
                            inflater = inflater,
                            item = tariff,
                            addContraints = isLast,
                            textColor = accentColor
                        )

                    val layoutParams =
                        LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Zero width with weight 1 gives each tariff view the same share of
                            // the footer's spare width.
                            weight = 1f
                        }
                    binding.footerLayout.addView(tariffView, layoutParams)

                    if (!isLast) {
                        val divider = BalancesViewFactory.createDivider(context)
                        // createDivider returns a pair whose second is the view and whose first is
                        // its layout params, matching addView(view, params).
                        binding.footerLayout.addView(divider.second, divider.first)
                    }
                }
            }
        } else {
            binding.footerLayout.isVisible = false
        }

        // Set content description
        setupContentDescription(holder.binding.root, item)
    }

    /**
     * Runs on every bind so the description matches the item now shown, not the one the holder
     * last displayed.
     */
    private fun setupContentDescription(
        view: View,
        item: BalanceItem
    ) {
        val context = view.context
        view.contentDescription = item.getContentDescription(context)
    }
}
