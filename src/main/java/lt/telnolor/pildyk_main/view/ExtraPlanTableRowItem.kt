/*
 * Builds one row of the extra-plan table from an ExtraPlansResponse. The row shows the plan name,
 * up to two images, and either a single price or a regular and promo price pair, and it switches
 * between Add and Remove buttons. All setup runs from the constructor through init, which binds
 * the views before filling them and then adjusts price spacing. Clicks change the response's
 * isAdded flag and are reported to an AddRemoveListener, which must be set with
 * bindAddRemoveListener before the first click.
 */
package lt.telnolor.pildyk_main.view

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import app.binding.ExtraPlanTableRowBinding

import java.util.Locale

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansImageListAdapter
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.model.response.PromoAppliedType
import lt.telnolor.pildyk_main.view.basic.PildykButton
import lt.telnolor.pildyk_main.view.basic.PildykTextView

import formatting.PriceFormatter

import zi.ViewTextUtils
import app.ui2.dpToPx

class ExtraPlanTableRowItem(context: Context, extraPlansResponse: ExtraPlansResponse) : ConstraintLayout(context) {

    /**
     * This is set only through bindAddRemoveListener. Every click handler reads it, so a click
     * before binding throws because the lateinit field is still unset.
     */
    private lateinit var addRemoveListener: AddRemoveListener
    lateinit var binding: ExtraPlanTableRowBinding
    private lateinit var buttonAdd: PildykButton
    private lateinit var buttonRemove: PildykButton
    private lateinit var imageListView: RecyclerView
    private lateinit var textViewPlanName: PildykTextView
    private val adapter: ExtraPlansImageListAdapter = ExtraPlansImageListAdapter()
    private val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(context)

    init {
        init(context, extraPlansResponse)
    }

    private fun init(context: Context, response: ExtraPlansResponse) {
        // Inflates the layout with this row as its parent so the views become its children, then
        // binds them. The findViewById lookups below depend on this step.
        binding = ExtraPlanTableRowBinding.bind(View.inflate(context, R.layout.view_extra_plan_table_row, this))
        imageListView = findViewById(R.id.images_list_view)
        textViewPlanName = findViewById(R.id.regular_plan_name)
        buttonAdd = findViewById(R.id.button_add)
        buttonRemove = findViewById(R.id.button_remove)
        // Order matters here: prepareViewForDisplay needs the bound views, and preparePriceViews
        // then only changes padding, margins and weights.
        prepareViewForDisplay(response)
        preparePriceViews()
    }

    private fun preparePriceViews() {
        binding.regularPriceLayout.run {

            // Clears the regular price's padding and gives it an 8 dp bottom margin, which dpToPx
            // converts to pixels.
            regularPrice.setPadding(0, 0, 0, 0)
            regularPrice.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = context.dpToPx(8)
            }

        }
        binding.promoPriceLayout.root.apply {
            setPadding(0, 0, 0, 0)
        }

        // Split the row evenly between the regular and promo price
        ConstraintSet().apply {
            // Copies the promo layout's current constraints, so applying them back changes only
            // the two weights.
            clone(binding.promoPriceLayout.root)
            setHorizontalWeight(R.id.regular_price, 0.5F)
            setHorizontalWeight(R.id.promo_price, 0.5F)
            applyTo(binding.promoPriceLayout.root)
        }
    }

    private fun prepareViewForDisplay(response: ExtraPlansResponse) {
        // The formatted price has priceSuffix appended, and the promo price below gets the same
        // suffix.
        val regularPrice: String = PriceFormatter.format(response.price) + response.priceSuffix
        setImages(response.images)
        ViewTextUtils.setText(textViewPlanName, response.name)
        // A non-null promoPrice selects the two-price layout. Otherwise only the regular price
        // layout is shown.
        if (response.promoPrice != null) {
            val promoPrice = PriceFormatter.format(response.promoPrice) + response.priceSuffix
            binding.regularPriceLayout.root.isVisible = false
            binding.promoPriceLayout.root.isVisible = true
            binding.promoPriceLayout.regularPrice.text = regularPrice
            binding.promoPriceLayout.promoPrice.text = promoPrice

            // The subtitle is shown only when promoApplied is set. Its caption comes from
            // promoTextCaptionResId, and tapping it opens a dialog with the promo's description.
            response.promoApplied?.let { promoApplied ->
                val promoText = context.getString(promoApplied.promoTextCaptionResId)
                binding.regularPlanSubtitle.isVisible = true
                ViewTextUtils.setText(binding.regularPlanSubtitle, promoText)
                binding.regularPlanSubtitle.setOnClickListener {
                    showPromoInfoDialog(response.promoApplied)
                }
            } ?: run { binding.regularPlanSubtitle.isVisible = false }

        } else {
            // only show single regular price
            binding.regularPriceLayout.regularPrice.text = regularPrice
            binding.regularPriceLayout.root.isVisible = true
            binding.regularPlanSubtitle.isVisible = false
            binding.promoPriceLayout.root.isVisible = false
        }
        /** handling add/remove button visibility */
        buttonAdd.setOnClickListener {
            // isAdded is set before onItemAdded is called, so the listener sees true.
            response.isAdded = true
            addRemoveListener.onItemAdded(response)
            handleAddRemoveButtonVisibility(response.isAdded)
        }
        // Unlike Add, this tells the listener before isAdded is cleared, so onItemRemoved sees the
        // flag's previous value.
        buttonRemove.setOnClickListener {
            addRemoveListener.onItemRemoved(response)
            response.isAdded = false
            handleAddRemoveButtonVisibility(response.isAdded)
        }
        textViewPlanName.setOnClickListener {
            addRemoveListener.onInfoClicked(response)
        }
        // The initial button state comes from the response, so a plan already marked added opens
        // with Remove showing.
        handleAddRemoveButtonVisibility(response.isAdded)
    }

    private fun handleAddRemoveButtonVisibility(isAdded: Boolean) {
        if (isAdded) {
            // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
            buttonAdd.visibility = View.INVISIBLE
            buttonRemove.visibility = View.VISIBLE
        } else {
            buttonAdd.visibility = View.VISIBLE
            buttonRemove.visibility = View.INVISIBLE
        }
    }

    private fun setImages(rawImages: List<String>) {
        // At most two images reach the adapter. For example, a list of five shows only the first
        // two.
        val images = rawImages.take(2)
        adapter.setItems(images)
        layoutManager.setJustifyContent(2)
        imageListView.layoutManager = layoutManager
        imageListView.adapter = adapter
        // The check uses the full list. An empty list makes the image list INVISIBLE, which keeps
        // its space instead of removing it.
        if (rawImages.isEmpty()) imageListView.isInvisible = true else imageListView.isVisible = true
    }

    private fun showPromoInfoDialog(type: PromoAppliedType) {
        val alertDialog = PildykAlertDialog(context, R.style.AlertDialog)
        val dialogMessage = context.getString(type.promoTextDescriptionResId)
        alertDialog.setMessage(dialogMessage)
        // Upper-casing with Locale.ROOT keeps the label the same whatever the device locale is.
        val okText = context.resources.getString(R.string.BtnOkay).uppercase(Locale.ROOT)
        // The only button just dismisses the dialog.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, okText) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.show()
    }

    fun bindAddRemoveListener(listener: AddRemoveListener) {
        this.addRemoveListener = listener
    }

    /**
     * Each callback receives the same ExtraPlansResponse object that the row changes, so the
     * listener can read isAdded directly from it.
     */
    interface AddRemoveListener {
        fun onInfoClicked(planData: ExtraPlansResponse)
        fun onItemAdded(planData: ExtraPlansResponse)
        fun onItemRemoved(planData: ExtraPlansResponse)
    }
}
