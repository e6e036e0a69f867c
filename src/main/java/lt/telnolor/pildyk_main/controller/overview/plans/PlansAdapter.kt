/*
 * Binds a list of PlanItem values into image rows for a RecyclerView. ListAdapter diffs each
 * submitted list with PlanDiff, and onCreateViewHolder inflates an ImageRowBinding per holder.
 * onBindViewHolder shows or hides the validity text and re-links constraints and margins to match.
 * It then fills the left column with the title or one caption per bucket, and the right column
 * with labels. Row taps go to listener.onPlanClick and label taps go to listener.onPlanLabelClick,
 * so taps do nothing while listener is null.
 */
package lt.telnolor.pildyk_main.controller.overview.plans

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import app.binding.CaptionTextBinding
import app.binding.ImageRowBinding
import app.binding.ImageTextRowBinding
import lt.telnolor.pildyk_main.R
import app.ui.PlanTextUtils
import app.ui2.dpToPx
import coil.decode.SvgDecoder

internal class PlansAdapter(private val context: Context) : ListAdapter<PlanItem, PlansAdapter.ViewHolder>(PlanDiff) {

    interface OnPlanClickListener {
        fun onPlanClick(item: PlanItem)
        fun onPlanLabelClick(infoText: String)
    }

    /**
     * Read at tap time, not at bind time, so a listener set after binding still receives taps on
     * rows already shown.
     */
    var listener: OnPlanClickListener? = null
    /**
     * One loader serves every label image in this adapter, with the SVG decoder component
     * added.
     */
    private val imageLoader = ImageLoader.Builder(context)
        .components { add(SvgDecoder.Factory()) }
        .build()

    /**
     * Identity is decided by equal hash codes, so an item whose hash changes with its content is
     * diffed as a removal plus an insertion rather than a change; areContentsTheSame then compares
     * with equals.
     */
    object PlanDiff : DiffUtil.ItemCallback<PlanItem>() {
        override fun areItemsTheSame(oldItem: PlanItem, newItem: PlanItem): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
        override fun areContentsTheSame(oldItem: PlanItem, newItem: PlanItem): Boolean {
            return oldItem == newItem
        }
    }

    internal class ViewHolder(val binding: ImageRowBinding) : RecyclerView.ViewHolder(binding.rootView)


    /**
     * Only appends captions and never clears the layout, so the caller must empty it first. With
     * one text, the top margin is 20dp and the bottom margin is 0. With two texts, the top margin
     * is 0 and there is a 12dp gap between them. With three texts, the gaps are 8dp and the last
     * caption has no bottom margin.
     */
    private fun setBuckets(context: Context, layout: ViewGroup, texts: List<CharSequence>) {
        val layoutMarginTop = if (texts.size == 1) context.dpToPx(20) else context.dpToPx(0)
        val interval = if (texts.size <= 2) context.dpToPx(12) else context.dpToPx(8)

        val layoutInflater = LayoutInflater.from(context)
        for ((position, text) in texts.withIndex()) {
            val itemView = CaptionTextBinding.inflate(layoutInflater)
            itemView.textView.text = text
            // Only the first caption gets a fixed 44dp height; later captions wrap their text.
            if (position == 0) {
                itemView.textView.height = context.dpToPx(44)
            }
            itemView.textView.setPadding(0, 0, 0, context.dpToPx(1))
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    setMargins(
                        0,
                        layoutMarginTop,
                        0,
                        if (position != texts.lastIndex) interval else 0
                    )
                }
            layout.addView(itemView.rootView, layoutParams)
        }
    }

    /**
     * Clears the layout first, so a recycled holder never keeps labels from its previous item. The
     * last label gets bg_plan_label and earlier ones get bg_plan_label_left. A URL wins over text.
     * If both are null or empty, neither branch sets visibility, so the inflated defaults stay.
     */
    private fun setLabels(
        context: Context,
        layout: ViewGroup,
        labels: List<PlanItem.Label>,
        onViewDetails: ((String) -> Unit)
    ) {
        layout.removeAllViews()
        val layoutInflater = LayoutInflater.from(context)
        for ((position, label) in labels.withIndex()) {
            val item = ImageTextRowBinding.inflate(layoutInflater)
            val backgroundResId =
                if (position == labels.lastIndex) R.drawable.bg_plan_label
                else R.drawable.bg_plan_label_left

            // Null and empty URLs are both treated as absent; the image loads asynchronously into
            // iconImage through the shared loader.
            if ((label.url ?: "").isNotEmpty()) {
                imageLoader.enqueue(
                    ImageRequest.Builder(item.iconImage.context).data(label.url)
                        .target(item.iconImage)
                        .build()
                )

                // SRC_IN paints every opaque pixel of the loaded image in primary_best, whatever
                // colours the image itself has.
                item.iconImage.colorFilter =
                    PorterDuffColorFilter(
                        context.getColor(R.color.primary_best),
                        PorterDuff.Mode.SRC_IN
                    )
                item.frameContainer.setBackgroundResource(backgroundResId)
                item.frameContainer.visibility = View.VISIBLE
                item.labelText.visibility = View.GONE
            } else if ((label.text ?: "").isNotEmpty()) {
                item.frameContainer.visibility = View.GONE
                item.labelText.visibility = View.VISIBLE
                item.labelText.setBackgroundResource(backgroundResId)
                item.labelText.text = label.text
                item.labelText.setTextColor(context.getColor(R.color.primary_best))
            }
            // Only labels with info text become clickable buttons; each tap passes that label's
            // own infoText to onViewDetails.
            if (label.infoText.isNotEmpty()) {
                PlanTextUtils.setButtonClassName(item.root)
                item.root.contentDescription = "${
                    context.getString(R.string.plan_content_resource_pack_desc)
                }\n${label.text}"
                item.root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                item.root.setOnClickListener { onViewDetails(label.infoText) }
            }
            layout.addView(item.root)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ImageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.rootView.context
        val item = getItem(position)
        holder.binding.tertiaryText.text = item.validUntilText
        holder.binding.tertiaryText.visibility =
            if (item.validUntilText.isEmpty()) View.GONE else View.VISIBLE
        // Clones the container's current constraints and re-links the bottom of secondaryText: to
        // the parent when there is no validity text, otherwise to the top of tertiaryText. Because
        // holders are recycled, each bind must overwrite the link set by the previous bind.
        ConstraintSet().apply {
            clone(holder.binding.container)
            if (item.validUntilText.isEmpty()) {
                connect(R.id.secondaryText, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            } else {
                connect(R.id.secondaryText, ConstraintSet.BOTTOM, R.id.tertiaryText, ConstraintSet.TOP)
            }
            applyTo(holder.binding.container)
        }

        // Without validity text, primaryText gets 0dp top and bottom margins; with it, 20dp top
        // and 10dp bottom. Left and right margins are kept.
        if (item.validUntilText.isEmpty()) {
            val layoutParams = holder.binding.primaryText.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                context.dpToPx(0),
                layoutParams.rightMargin,
                context.dpToPx(0)
            )
            holder.binding.primaryText.layoutParams = layoutParams
        } else {
            val layoutParams = holder.binding.primaryText.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                context.dpToPx(20),
                layoutParams.rightMargin,
                context.dpToPx(10)
            )
            holder.binding.primaryText.layoutParams = layoutParams
        }

        // Must run before setBuckets, which only appends.
        holder.binding.leftLayout.removeAllViews()
        if (item.buckets.isEmpty()) {
            holder.binding.primaryText.visibility = View.VISIBLE
            holder.binding.primaryText.text = item.title
            // INVISIBLE keeps leftLayout's space in the row, while GONE on primaryText in the
            // other branch removes its space.
            holder.binding.leftLayout.visibility = View.INVISIBLE
        } else {
            holder.binding.leftLayout.visibility = View.VISIBLE
            holder.binding.primaryText.visibility = View.GONE
            setBuckets(holder.binding.rootView.context, holder.binding.leftLayout, item.buckets)
        }
        setLabels(context, holder.binding.rightLayout, item.labels) { listener?.onPlanLabelClick(it) }
        holder.binding.rootView.setOnClickListener {
            listener?.onPlanClick(item)
        }
        PlanTextUtils.setButtonClassName(holder.binding.rootView)
        holder.binding.rootView.contentDescription = item.getContentDescription(context)
    }
}
