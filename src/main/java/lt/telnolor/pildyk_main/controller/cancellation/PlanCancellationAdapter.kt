/*
 * Renders plan cancellation entries in one of two layouts, chosen by the adapter-wide type: a
 * read-only preview panel or a tappable panel whose selected flag can be toggled. Both holders
 * read from the items list filled by setItems. Both call setBuckets and setLabels, which rebuild
 * the bucket captions and label chips from scratch on every bind. A tap on the selectable panel
 * flips the entry's selected flag and rebinds that position, which switches its buckets, label
 * backgrounds and text colors. getSelectedItems later collects the flagged entries, and item ids
 * equal positions, which the selection lookup reports as keys.
 */
package lt.telnolor.pildyk_main.controller.cancellation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CaptionTextBinding
import app.binding.DetailPanelBinding
import app.binding.ImageTextRowBinding
import app.binding.InfoPanelBinding
import app.ui.PlanTextUtils
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.plans.PlanItem
import lt.telnolor.pildyk_main.model.response.RecurringPricePlansResponse
import app.util.UiUtils
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

/**
 * The diff callback works on RecurringPricePlansResponse, while the item count and binding both
 * read the separate items list of PlanCancellationViewModel.
 */
class PlanCancellationAdapter(
    val context: Context,
    val dateFormatter: DateFormatter?,
    val type: PlanCancellationItemType,
    val listener: PlanCancellationListener
) : ListAdapter<RecurringPricePlansResponse, RecyclerView.ViewHolder>(PlanDiff) {

    /**
     * Built once in init with an SVG decoder, so label icon URLs that point at SVG files can be
     * decoded; all label image requests share it.
     */
    private val imageLoader: ImageLoader

    /**
     * Read only when a selectable holder is created, so setSelectionEnabled has to be called
     * before holders exist; holders already created keep the background they got.
     */
    private var isSelectionEnabled = false

    /**
     * Backs the count, binding and selection; setItems replaces its contents, and taps mutate each
     * entry's selected flag in place.
     */
    val items = mutableListOf<PlanCancellationViewModel>()

    inner class PlanCancellationPreviewViewHolder(private val binding: DetailPanelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlanCancellationViewModel) {
            val context = binding.fourthText.context

            // Without buckets the title is shown as text instead: recurring cancellations use
            // middleLayout with thirdText and secondText, and other entries use fourthText inside
            // bottomFrame.
            if (item.buckets.isEmpty()) {
                binding.leftLayout.isVisible = false
                val color = ContextCompat.getColor(context, R.color.text_primary)
                binding.fourthText.setTextColor(color)

                binding.bottomFrame.isVisible = !item.isRecurringPlanCancellation
                binding.fourthText.isVisible = !item.isRecurringPlanCancellation
                binding.middleLayout.isVisible = item.isRecurringPlanCancellation

                binding.fourthText.text = item.title
                // Both title views receive the text, so visibility alone decides which variant is
                // seen.
                binding.thirdText.text = item.title
                binding.secondText.text = item.recurringRefillPeriodText

                if (item.isRecurringPlanCancellation) {
                    // Re-anchor the validity text constraint for recurring plans
                    (binding.sixthText.layoutParams as ConstraintLayout.LayoutParams).bottomToTop = R.id.bottomFrame
                    // The bottomToTop change is made on the existing params object, and
                    // updateLayoutParams then reassigns the params, so the new anchor and the 32dp
                    // bottom margin take effect together.
                    binding.sixthText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        updateMargins(
                            bottom = UiUtils.dpToPx(context, 32).toInt()
                        )
                    }

                } else {

                    // Example: with no labels the title sits 12dp from the top, and with at least
                    // one label chip in rightLayout it moves down to 32dp.
                    val textViewMargin = if (item.labels.isEmpty())
                        UiUtils.dpToPx(context, 12).toInt()
                    else
                        UiUtils.dpToPx(context, 32).toInt()

                    binding.fourthText.updateLayoutParams<FrameLayout.LayoutParams> {
                        updateMargins(top = textViewMargin)
                    }
                }
            } else {
                binding.leftLayout.isVisible = true
                binding.fourthText.isVisible = false
                // With buckets present, the bucket captions in leftLayout replace the title text.
                setBuckets(context, binding.leftLayout, item.buckets)
            }

            // Preview labels are always styled as unchecked, which gives them the secondary and
            // tertiary backgrounds and the text_secondary tint.
            setLabels(binding.root.context, binding.rightLayout, item.labels, false) {
                listener.onLabelClick(it)
            }

            // Joins the short expiration title and the validity value with a single space, for
            // example "<expirationTitleShort> <validUntil>".
            binding.sixthText.text = String.format("%s %s", item.expirationTitleShort, item.validUntil)
            binding.sixthText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_warning
                )
            )

            // When priceTitle is null the price is hidden; otherwise fifthText is set visible
            // again, so a recycled holder shows the price for a later item that has one.
            if (item.priceTitle == null) {
                binding.fifthText.isVisible = false
            } else {
                binding.fifthText.isVisible = true
                binding.fifthText.text = item.priceTitle
            }
        }
    }

    /**
     * The flag is passed at construction, so it fixes the holder's background for its whole
     * lifetime: the selection drawable when enabled, the plain rounded surface otherwise.
     */
    inner class PlanCancellationViewHolder(private val binding: InfoPanelBinding, isSelectionEnabled: Boolean) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            if (isSelectionEnabled) {
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.template_rounded_surface_selection)
            } else {
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.template_rounded_surface)
            }
        }

        fun bind(position: Int, item: PlanCancellationViewModel, listener: PlanCancellationListener) {
            val context = binding.root.context

            PlanTextUtils.setButtonClassName(binding.root)

            // The position is captured at bind time. notifyItemChanged makes RecyclerView call
            // onBindViewHolder again, which reapplies the selected styling below. The listener is
            // replaced on each bind, so it always toggles the entry bound last.
            binding.root.setOnClickListener {
                item.selected = !item.selected
                notifyItemChanged(position)
            }

            // Copies the selected flag into the view's activated state on every bind, so a
            // recycled view never keeps the previous entry's state.
            itemView.isActivated = item.selected

            if (item.buckets.isEmpty()) {
                binding.leftLayout.isVisible = false
                binding.secondText.isVisible = true

                binding.secondText.text = item.title

                // Same spacing rule as the preview: 12dp top margin without labels, 32dp with any
                // label.
                val textViewMargin = if (item.labels.isEmpty())
                    UiUtils.dpToPx(context, 12).toInt()
                else
                    UiUtils.dpToPx(context, 32).toInt()

                binding.secondText.updateLayoutParams<FrameLayout.LayoutParams> {
                    updateMargins(top = textViewMargin)
                }
            } else {
                binding.leftLayout.isVisible = true
                binding.secondText.isVisible = false

                // Selected entries show bucketsSelected instead of buckets, and the caption
                // margins then follow the size of whichever list is passed.
                setBuckets(binding.root.context, binding.leftLayout, if (item.selected) item.bucketsSelected else item.buckets)
            }

            setLabels(binding.root.context, binding.rightLayout, item.labels, item.selected) {
                listener.onLabelClick(it)
            }

            binding.fourthText.text = String.format("%s %s", item.expirationTitleShort, item.validUntil)
            binding.thirdText.text = item.priceTitle

            // Selected entries get an inverted title with secondary price and validity text.
            // Unselected entries get a primary title and price with warning-colored validity. Both
            // branches set all three colors, so recycled views never carry old colors.
            if (item.selected) {
                val primary = ContextCompat.getColor(context, R.color.text_primary_inverted)
                val secondary = ContextCompat.getColor(context, R.color.text_secondary)
                binding.secondText.setTextColor(primary)
                binding.thirdText.setTextColor(secondary)
                binding.fourthText.setTextColor(secondary)
            } else {
                val primary = ContextCompat.getColor(context, R.color.text_primary)
                binding.secondText.setTextColor(primary)
                binding.thirdText.setTextColor(primary)
                binding.fourthText.setTextColor(ContextCompat.getColor(
                    context,
                    R.color.text_warning
                ))
            }
        }

        /**
         * Used by recyclerview-selection. The position is absoluteAdapterPosition, and the key is
         * getItemId of that position, which equals the position because of the override below.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = absoluteAdapterPosition
                override fun getSelectionKey(): Long? = this@PlanCancellationAdapter.getItemId(getPosition())
                // Returning true treats any touch inside the item as a selection hotspot, so the
                // library may select on a single tap instead of requiring a long press.
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }

            }
    }

    init {
        // Stable ids back the Long selection keys. Here the id is just the position, so keys move
        // whenever entries shift.
        setHasStableIds(true)
        imageLoader = ImageLoader.Builder(context)
            .components(ComponentRegistry.Builder().apply {
                add(SvgDecoder.Factory())
            }.build()).build()
    }

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Items count as the same when their ids match, and as unchanged when equals holds. This only
     * affects lists submitted through ListAdapter, not the items list.
     */
    object PlanDiff : DiffUtil.ItemCallback<RecurringPricePlansResponse>() {
        override fun areItemsTheSame(
            oldItem: RecurringPricePlansResponse,
            newItem: RecurringPricePlansResponse
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RecurringPricePlansResponse,
            newItem: RecurringPricePlansResponse
        ): Boolean {
            return oldItem == newItem
        }
    }

    class PlanItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {

        /**
         * Returns null when the touch falls on no child. Each child's holder is cast to the
         * selectable type, so the lookup assumes the adapter is not in PREVIEW mode.
         */
        override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? =
            recyclerView.findChildViewUnder(event.x, event.y)?.let {
                (recyclerView.getChildViewHolder(it) as PlanCancellationViewHolder).getItemDetails()
            }
    }

    private fun setBuckets(context: Context, layout: ViewGroup, buckets: List<CharSequence>) {
        layout.removeAllViews()
        layout.isVisible = buckets.isNotEmpty()

        // Example: one bucket gets 20dp top and 8dp bottom, two get 0dp top and 8dp bottom, and
        // three or more get 0dp top and 2dp bottom on every caption.
        val topMargin = if (buckets.size == 1) UiUtils.dpToPx(context, 20) else UiUtils.dpToPx(context, 0)
        val bottomMargin = if (buckets.size <= 2) UiUtils.dpToPx(context, 8) else UiUtils.dpToPx(context, 2)

        val inflater = LayoutInflater.from(context)

        buckets.forEachIndexed { index, s ->
            val bucketBinding = CaptionTextBinding.inflate(inflater)
            bucketBinding.textView.text = s

            // Only the first caption gets a fixed 44dp height; later captions wrap their text.
            if (index == 0) {
                bucketBinding.textView.height = UiUtils.dpToPx(context, 44)
            }

            bucketBinding.textView.setPadding(0, 0, 0, UiUtils.dpToPx(context, 1))
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    0,
                    topMargin,
                    0,
                    bottomMargin
                )
            }

            layout.addView(bucketBinding.rootView, layoutParams)
        }
    }

    /**
     * Rebuilds one chip per label in order, replacing the chips from any previous bind. The last
     * chip gets a distinct background (mix when checked, tertiary otherwise), and earlier chips
     * get white when checked and secondary otherwise. Example: three unchecked labels give
     * secondary, secondary, tertiary.
     */
    private fun setLabels(
        context: Context,
        frameLayout: ViewGroup,
        labels: List<PlanItem.Label>,
        checked: Boolean,
        labelClickListener: (String) -> Unit
    )  {
        frameLayout.isVisible = labels.isNotEmpty()
        frameLayout.removeAllViews()

        val inflater = LayoutInflater.from(context)

        labels.forEachIndexed { index, label ->
            val labelBinding = ImageTextRowBinding.inflate(inflater)

            val backgroundResource = if (index == labels.lastIndex && checked) {
                R.drawable.layer_outlined_label_mix
            } else if (index == labels.lastIndex) {
                R.drawable.layer_outlined_label_tertiary
            } else {
                if (checked)
                    R.drawable.layer_outlined_label_white
                else
                    R.drawable.layer_outlined_label_secondary
            }

            // The same color is used for the icon tint and for the label text.
            val color = if (checked) {
                R.color.white
            } else {
                R.color.text_secondary
            }

            when {
                // A URL takes precedence over text. The icon loads asynchronously into iconImage
                // and is tinted with SRC_IN, which keeps its shape but paints it white or
                // text_secondary. If url and text are both null or empty, neither branch runs and
                // the inflated visibility defaults remain.
                !label.url.isNullOrEmpty() -> {
                    imageLoader.enqueue(ImageRequest.Builder(labelBinding.iconImage.context)
                        .data(label.url)
                        .target(labelBinding.iconImage)
                        .build())

                    labelBinding.iconImage.colorFilter =
                        PorterDuffColorFilter(
                            context.getColor(color),
                            PorterDuff.Mode.SRC_IN
                        )

                    labelBinding.frameContainer.setBackgroundResource(backgroundResource)
                    labelBinding.frameContainer.isVisible = true
                    labelBinding.labelText.isVisible = false
                }

                !label.text.isNullOrEmpty() -> {
                    labelBinding.frameContainer.isVisible = false
                    labelBinding.labelText.isVisible = true
                    labelBinding.labelText.setBackgroundResource(backgroundResource)
                    labelBinding.labelText.text = label.text
                    labelBinding.labelText.setTextColor(context.getColor(color))

                }
            }

            // Only labels with info text become clickable. A click passes infoText to the
            // callback, which both holders route to listener.onLabelClick, and the description
            // joins the view_on_map string and label.text on two lines.
            if (label.infoText.isNotEmpty()) {
                PlanTextUtils.setButtonClassName(labelBinding.contentLayout)

                labelBinding.root.contentDescription = context.getString(R.string.view_on_map) + "\n" + label.text
                labelBinding.root.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

                labelBinding.contentLayout.setOnClickListener {
                    labelClickListener.invoke(label.infoText)
                }
            }

            frameLayout.addView(labelBinding.root)
        }
    }

    /**
     * The PREVIEW ordinal creates a preview holder; any other type creates a selectable holder
     * with the current isSelectionEnabled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PlanCancellationItemType.PREVIEW.ordinal) {
            val binding = DetailPanelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PlanCancellationPreviewViewHolder(binding)
        } else {
            val binding = InfoPanelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            PlanCancellationViewHolder(binding, isSelectionEnabled)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position shares one view type, so a single adapter never mixes the two holder
        // kinds.
        return type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes the items list rather than the ListAdapter's current list.
        val item = items[position]

        if (holder is PlanCancellationViewHolder) {
            holder.bind(position, item, listener)
        } else if(holder is PlanCancellationPreviewViewHolder) {
            holder.bind(item)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Refills the adapter's own list, so later additions to or removals from the passed list don't
     * show. The entries themselves are shared, so taps change the caller's objects, and
     * notifyDataSetChanged rebinds every row.
     */
    fun setItems(items: List<PlanCancellationViewModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setSelectionEnabled(isSelectionEnabled: Boolean) {
        this.isSelectionEnabled = isSelectionEnabled
    }

    /**
     * Reads the selected flags toggled by taps, not the state of a selection tracker, and returns
     * a new list in adapter order.
     */
    fun getSelectedItems(): List<PlanCancellationViewModel> =
        items.filter { it.selected }

}
