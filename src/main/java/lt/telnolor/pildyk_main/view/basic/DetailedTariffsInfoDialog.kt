/*
 * Shows one price plan's details in a full-screen dialog: a styled plan name, the plan's promo
 * text rendered from HTML, and a table of tariff rows. All views come from a
 * ScrollableScreenBinding that is created in inflate(), which FullScreenDialog2 is expected to
 * call. The close button dismisses the dialog.
 */
package lt.telnolor.pildyk_main.view.basic

import app.ui.PlanTextUtils
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import app.binding.ScrollableScreenBinding
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.plan.PricePlanDomainModel
import lt.telnolor.pildyk_main.view.FullScreenDialog2
import app.util.TariffTableRenderer
import app.util.UiUtils

class DetailedTariffsInfoDialog(
    context: Context,
    val response: PricePlanDomainModel,
) : FullScreenDialog2(context) {
    /**
     * Assigned only in inflate(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollableScreenBinding

    /**
     * Wraps the promo text in a body tag whose text attribute is the base color as ARGB hex. For
     * example, a color of 0xFF112233 becomes "ff112233", with the alpha byte first.
     */
    private fun formatPlanDetails(s: String, context: Context): String {
        return "<body style=\"font-family:BPreplayLt; font-size:16px; line-height: 1.5;\" text=\"${
            Integer.toHexString(
                context.getColor(R.color.color_base_100)
            )
        }\">$s</body>"
    }

    override fun inflate(): View {
        binding = ScrollableScreenBinding.inflate(LayoutInflater.from(context))
        // The cast needs the model to also be a SelectablePlanItem; if it isn't, this throws
        // ClassCastException before anything is shown.
        val rawTitle = TariffTableRenderer.getDisplayName(response as SelectablePlanItem)
        val titleColor = TariffTableRenderer.getPlanTextColor(context, response)
        binding.subtitleText.text = UiUtils.toUpperCaseSpanned(UiUtils.styleCurrencyIcons(context, SpannableStringBuilder(rawTitle), titleColor))
        // The spoken label is built from the upper-cased title lowercased again, then passed
        // through PlanTextUtils.spaceDataUnits, so screen readers don't get all-capital text.
        binding.subtitleText.contentDescription =
            PlanTextUtils.spaceDataUnits(binding.subtitleText.text.toString().lowercase())
        binding.subtitleText.setTextColor(titleColor)
        binding.titleText.text =
            HtmlCompat.fromHtml(formatPlanDetails(response.promoText, context), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without a movement method, links in the HTML promo text would show but not respond to
        // taps.
        binding.titleText.movementMethod = LinkMovementMethod()

        binding.toolbar.visibility = View.GONE
        binding.closeButton.visibility = View.VISIBLE
        PlanTextUtils.setButtonClassName(binding.closeButton)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Table rows are added to tableContainer from the plan's tariff list after the header is
        // set up.
        TariffTableRenderer.buildTariffRows(binding.tableContainer, response.tariffsInfoList)
        return binding.root
    }


}
