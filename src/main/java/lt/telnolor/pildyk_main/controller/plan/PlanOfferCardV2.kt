/*
 * Custom FrameLayout card that inflates a panel layout into itself and lets a caller fill it part
 * by part: the price title, a left column of bucket captions, a right column of labels shown as a
 * remote icon or as text, a promo subtitle with its bottom panel, and a selected or unselected
 * look. Each setter touches only its own views. setBuckets and setLabels clear their container
 * first, so calling them again replaces the rows instead of adding to them. Label icons load
 * through the card's own image loader, which can also decode SVG.
 */
package lt.telnolor.pildyk_main.controller.plan

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.accessibility.makeFocusable
import app.binding.CaptionTextBinding
import app.binding.ImageTextRowBinding
import app.binding.PanelRowBinding
import app.util.UiUtils
import app.util.setTintColor as setIconTint
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem

/**
 * Card that shows a plan offer with its price, buckets, labels and promo.
 */
class PlanOfferCardV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this card when it
     * is built, and every setter reaches its views through this binding.
     */
    private val binding = PanelRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One loader per card; setLabels queues each icon request on it with the icon view as target,
     * so the image appears when its load finishes.
     */
    private val imageLoader: ImageLoader =
        ImageLoader.Builder(context)
            .components {
                // Adds SVG decoding, so label URLs that point at SVG files render as well as the
                // formats the loader handles by default.
                add(SvgDecoder.Factory())
            }
            .build()

    /**
     * True gives a white info icon and the selected background; false restores the black icon and
     * the unselected box background. Only the icon tint and the bottom panel background change.
     */
    fun selectPlan(boolean: Boolean) {
        if (boolean) {
            binding.icon.setIconTint(R.color.white)
            binding.bottomPanelLayout.setBackgroundResource(R.drawable.plans_bg_selected)
        } else {
            binding.icon.setIconTint(R.color.black)
            binding.bottomPanelLayout.setBackgroundResource(R.drawable.plans_bg_not_selected_box_plan_big)
        }
    }

    fun setBuckets(
        buckets: List<CharSequence>,
        highlighted: Boolean,
    ) {
        // Clears earlier captions so a repeat call replaces the column; an empty list hides the
        // column and adds nothing.
        binding.leftPanel.removeAllViews()
        binding.leftPanel.visibility = if (buckets.isNotEmpty()) View.VISIBLE else View.GONE
        val params = binding.rightTitle.layoutParams as ConstraintLayout.LayoutParams
        // Moves the price title further right as the left column fills: one bucket gives a bias of
        // 0.8, two give 0.85, three or more give 0.91, and no buckets centre it at 0.5.
        if (buckets.isNotEmpty()) {
            when (buckets.size) {
                1 -> params.horizontalBias = 0.8f
                2 -> params.horizontalBias = 0.85f
                else -> params.horizontalBias = 0.91f
            }
        } else {
            params.horizontalBias = 0.5f
        }
        // Setting the params back through the setter requests a new layout, so the changed bias
        // takes effect.
        binding.rightTitle.layoutParams = params

        // Margins depend on the count and apply to every caption: one bucket gets 20dp top and 8dp
        // bottom, two get 0dp and 8dp, three or more get 0dp and 2dp.
        val marginTop = if (buckets.size == 1) UiUtils.dpToPx(context, 20) else UiUtils.dpToPx(context, 0)
        val marginBottom = if (buckets.size <= 2) UiUtils.dpToPx(context, 8) else UiUtils.dpToPx(context, 2)

        val inflater = LayoutInflater.from(context)
        buckets.forEachIndexed { index, text ->
            val textField = CaptionTextBinding.inflate(inflater)
            textField.textView.text = text
            // Only the first caption has a fixed height of 44dp; later ones wrap their content.
            if (index == 0) {
                textField.textView.height = UiUtils.dpToPx(context, 44)
            }
            // Highlighted cards leave 5dp below each caption instead of 1dp.
            if (highlighted) {
                textField.textView.setPadding(0, 0, 0, UiUtils.dpToPx(context, 5))
            } else {
                textField.textView.setPadding(0, 0, 0, UiUtils.dpToPx(context, 1))
            }
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, marginTop, 0, marginBottom)
            }
            // Each caption spans the column width and carries the margins worked out above.
            binding.leftPanel.addView(textField.rootView, layoutParams)
        }
    }

    /**
     * Makes the info icon reachable by accessibility focus, gives it a spoken description and
     * calls the listener on each tap. A later call replaces the earlier click handler.
     */
    fun setInfoClickListener(listener: () -> Unit) {
        binding.icon.makeFocusable()
        binding.icon.contentDescription = context.getString(R.string.blabla_info)
        binding.icon.setOnClickListener { listener() }
    }

    fun setLabels(
        labels: List<OfferCardLabel>,
        highlighted: Boolean,
        labelClickListener: (label: String) -> Unit,
    ) {
        binding.rightPanel.removeAllViews()

        val inflater = LayoutInflater.from(context)
        // One colour is picked per call and used both to tint image icons and to colour text
        // labels.
        val tintResId = if (highlighted) {
            R.color.network_service_text_color
        } else {
            R.color.network_service_text_color_decorated
        }

        labels.forEachIndexed { index, offerCardLabel ->
            val imageTextRowBinding = ImageTextRowBinding.inflate(inflater)
            // The last label uses its own background shape
            val backgroundResId = if (index == labels.lastIndex) {
                if (highlighted) R.drawable.bitmap_links_bg_highlighted else R.drawable.btn_blue_corner_right_empty
            } else {
                if (highlighted) R.drawable.bitmap_links_bg_highlighted_right else R.drawable.btn_blue_corner_right_2
            }

            // A non-empty URL wins over text: the icon loads and is tinted with SRC_IN, so its
            // opaque pixels take the chosen colour, and the text view is hidden. A label with
            // neither a URL nor text still gets a row, with its views left as inflated.
            if (offerCardLabel.url?.isNotEmpty() == true) {
                imageLoader.enqueue(ImageRequest.Builder(imageTextRowBinding.iconImage.context)
                    .data(offerCardLabel.url)
                    .target(imageTextRowBinding.iconImage)
                    .build()
                )
                imageTextRowBinding.iconImage.setColorFilter(
                    PorterDuffColorFilter(context.getColor(tintResId), PorterDuff.Mode.SRC_IN)
                )
                imageTextRowBinding.frameContainer.setBackgroundResource(backgroundResId)
                imageTextRowBinding.frameContainer.visibility = View.VISIBLE
                imageTextRowBinding.labelText.visibility = View.GONE
                imageTextRowBinding.labelText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else if (offerCardLabel.text?.isNotEmpty() == true) {
                // Text labels hide the icon frame and carry the background themselves. In both
                // branches the text view is kept out of accessibility, so it is not read apart
                // from its row.
                imageTextRowBinding.frameContainer.visibility = View.GONE
                imageTextRowBinding.labelText.visibility = View.VISIBLE
                imageTextRowBinding.labelText.setBackgroundResource(backgroundResId)
                imageTextRowBinding.labelText.text = offerCardLabel.text
                imageTextRowBinding.labelText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                imageTextRowBinding.labelText.setTextColor(context.getColor(tintResId))
            }

            // Only labels with info text are clickable
            if (offerCardLabel.infoText.isNotEmpty()) {
                // The description joins the info string and the label text with a line break. A
                // tap passes the label's infoText to the callback, not its text.
                imageTextRowBinding.root.makeFocusable()
                imageTextRowBinding.root.contentDescription = context.getString(R.string.blabla_info) + "\n" + offerCardLabel.text
                imageTextRowBinding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                imageTextRowBinding.root.setOnClickListener { labelClickListener(offerCardLabel.infoText) }
            }
            // Rows are added in list order, so the last label in the list is the one that gets the
            // end background.
            binding.rightPanel.addView(imageTextRowBinding.root)
        }
    }

    fun setPrice(price: CharSequence?) {
        // A null price leaves the title empty.
        binding.rightTitle.text = price
    }

    fun setPromoLabel(label: String) {
        binding.rightSubtitle.text = label
    }

    fun setPromoVisibility(visible: Boolean) {
        // GONE removes the panel from layout. Promo text set earlier is kept and shows again when
        // the panel becomes visible.
        binding.bottomPanel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Single-method interface, so callers can pass a lambda that receives the plan item whose info
     * was asked for.
     */
    fun interface PlanInfoClickListener {
        fun onPlanInfoClicked(plan: SelectablePlanItem)
    }

    /**
     * Data for one label row: url is tried first, then text, and a non-empty infoText makes the
     * row clickable.
     */
    data class OfferCardLabel(
        val text: String?,
        val url: String?,
        val infoText: String
    )
}
