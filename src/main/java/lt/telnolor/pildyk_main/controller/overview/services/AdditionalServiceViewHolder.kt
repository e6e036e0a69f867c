/*
 * Renders one AdditionalService into a ServiceItemBinding card. bind puts the name in the footer,
 * then showServiceStatusConditionally picks one of two layouts: an expiry or late-payment layout
 * for active services, or a purchasable layout with prices. It then fills the image strip and
 * wires the card and the action button to the same listener callback. In the purchasable path,
 * displayPromotion reuses priceView for the promo label and descriptionView for the current price.
 * The title badge is filled last, from VASViewData state or from the active flag of
 * AdditionalServiceViewData.
 */
package lt.telnolor.pildyk_main.controller.overview.services

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayoutManager
import app.binding.ServiceItemBinding
import formatting.PriceFormatter
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import app.util.StringUtils
import app.ui.PlanTextUtils

class AdditionalServiceViewHolder(
    private val binding: ServiceItemBinding,
    private val listener: AdditionalServiceClickListener
) : AdditionalServicesListAdapter.BaseViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    private fun displayPromoLabel(service: AdditionalService) {
        // priceView carries the promo label text here, not a price. It is hidden when the label is
        // null or empty, so a recycled row does not keep an earlier item's label.
        if (!StringUtils.isNullOrEmpty(service.promoLabel)) {
            binding.priceView.visibility = View.VISIBLE
            binding.priceView.text = service.promoLabel
        } else {
            binding.priceView.visibility = View.GONE
        }
    }

    private fun displayPromoPrice(context: Context, service: AdditionalService) {
        // With a promo price, descriptionView shows the formatted promo price in the primary
        // colour, and oldPriceView shows the regular price struck through. For price 5 and promo
        // 3, that is "3" then a crossed "5", each formatted by PriceFormatter and followed by
        // priceSuffix.
        if (service.promoPrice != null) {
            binding.descriptionView.visibility = View.VISIBLE
            binding.descriptionView.setTextColor(ContextCompat.getColor(context, R.color.primary))
            binding.descriptionView.text = "${PriceFormatter.format(service.promoPrice!!)}${service.priceSuffix}"
            binding.oldPriceView.visibility = View.VISIBLE
            binding.oldPriceView.text = "${PriceFormatter.format(service.price!!)}${service.priceSuffix}"
            binding.oldPriceView.setTextColor(ContextCompat.getColor(context, R.color.pd_grey_scale_500))
            binding.oldPriceView.showStrikeOut(true)
        } else {
            // With no promo, only the regular price is shown, and the strike-through view is
            // hidden.
            binding.oldPriceView.visibility = View.GONE
            binding.descriptionView.visibility = View.VISIBLE
            binding.descriptionView.text = "${PriceFormatter.format(service.price!!)}${service.priceSuffix}"
        }
    }

    private fun displayPromotion(context: Context, service: AdditionalService) {
        displayPromoLabel(service)
        displayPromoPrice(context, service)
    }

    private fun setServiceImages(images: List<String>) {
        // A fresh adapter and FlexboxLayoutManager are created on every bind, so a recycled holder
        // never keeps the previous item's image adapter.
        val flexLayoutAdapter = ServiceImageListAdapter()
        val layoutManager = FlexboxLayoutManager(itemView.context)
        layoutManager.setJustifyContent(0)
        binding.imageList.layoutManager = layoutManager
        binding.imageList.adapter = flexLayoutAdapter
        flexLayoutAdapter.setItems(images)
    }

    @SuppressLint("SetTextI18n")
    private fun showServiceStatusConditionally(service: AdditionalService, dateFormatter: DateFormatter) {
        val context = itemView.context
        val title: String
        // && binds tighter than ||, so this reads as isActive, or (VASViewData and prolongation
        // stopped). Either case hides prices and the action button.
        if (service.isActive || service is VASViewData && service.isProlongationStopped) {
            binding.priceView.visibility = View.GONE
            binding.oldPriceView.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
            if (service.expirationDate == null) {
                // INVISIBLE, unlike GONE, keeps the description's space in the layout when there
                // is no expiration date.
                binding.descriptionView.visibility = View.INVISIBLE
            } else {
                binding.descriptionView.visibility = View.VISIBLE
                // For VASViewData, a late-payment warning date takes precedence over the
                // expiration text.
                if (service is VASViewData && service.latePaymentWarningDate != null) {
                    binding.descriptionView.text = context.getString(R.string.late_payment_date, dateFormatter.formatDate(service.latePaymentWarningDate!!, DateFormatType.DEFAULT, false))
                } else {
                    // Otherwise the title and date are joined with one space, so "Valid" and "X"
                    // become "Valid X".
                    binding.descriptionView.text = String.format("%s %s", service.expirationTitle, service.expirationDate)
                }
            }
        } else {
            binding.actionButton.visibility = View.VISIBLE
            displayPromotion(itemView.context, service)
        }

        // The badge text, background and text colour all come from the VASViewData state object.
        if (service is VASViewData) {
            val status = service.state
            title = status.createStatusText(context)
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = title
            binding.titleView.setBackgroundResource(status.getBackground())
            binding.titleView.setTextColor(context.getColor(status.getTextColor()))
        } else if (service is AdditionalServiceViewData) {
            if (service.isActive) {
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.setText(2131951767)
            } else {
                binding.titleView.visibility = View.GONE
            }
        } else {
            // Any AdditionalService subtype other than these two throws, so a new subtype needs
            // its own branch here.
            throw IllegalStateException()
        }
    }

    override fun bind(item: AdditionalService, dateFormatter: DateFormatter) {
        binding.footerView.text = item.name
        // The status step runs before the images, and the click listeners are set on every bind.
        // This way recycled rows report the current item.
        showServiceStatusConditionally(item, dateFormatter)
        setServiceImages(item.imageUrls)
        itemView.setOnClickListener { listener.onAdditionalServicePressed(item) }
        PlanTextUtils.setButtonClassName(itemView)
        // The card and the action button both call onAdditionalServicePressed with the same item.
        binding.actionButton.setOnClickListener { listener.onAdditionalServicePressed(item) }
    }
}
