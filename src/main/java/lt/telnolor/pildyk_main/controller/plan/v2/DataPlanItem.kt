/*
 * Turns a price plan into a row for the plan list and builds the text a screen reader speaks for
 * it. The extension function at the bottom does the conversion. It formats the plan's buckets and
 * price twice, once with the last formatter argument false and once true, giving a normal and a
 * selected form. It also maps the plan's labels and promo data. getContentDescription works from
 * these formatted buckets and labels, but takes its price straight from the wrapped plan.
 */
package lt.telnolor.pildyk_main.controller.plan.v2

import android.content.Context
import app.ui.BalanceTextFormatter
import app.ui.PlanTextUtils
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.plan.PlanFormatter
import lt.telnolor.pildyk_main.controller.plan.PlanOfferCardV2
import lt.telnolor.pildyk_main.model.plan.PricePlanDomainModel
import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel

data class DataPlanItem(
    val selectablePlanItem: SelectablePlanItem,
    val buckets: List<CharSequence>,
    val bucketsSelected: List<CharSequence>,
    val labels: List<Label>,
    val price: CharSequence,
    val priceSelected: CharSequence,
    val isPromo: Boolean,
    val promoLabel: String,
    val section: SectionTypeDomainModel,
    val firstUnlimited: Boolean
) : PlanItem {

    /**
     * infoText cannot be null; the mapper below puts an empty string in its place, while text and
     * url may stay null and pass unchanged to the card label.
     */
    data class Label(val text: String?, val url: String?, val infoText: String) {
        fun toPlanLabel(): PlanOfferCardV2.OfferCardLabel {
            return PlanOfferCardV2.OfferCardLabel(text, url, infoText)
        }
    }

    /**
     * Puts buckets, price and labels on separate lines, then normalizes symbols, period words,
     * minutes and unlimited markers so they read aloud well.
     */
    fun getContentDescription(context: Context): String {
        val bucketsText = buckets.joinToString(separator = " ") { it.toString() }

        val labelsText = labels
            .mapNotNull { it.text }
            .joinToString(" ")

        // A promo price, when present, replaces the regular price, so the spoken price can differ
        // from the unselected formatted price field.
        val price = selectablePlanItem.promoPrice ?: selectablePlanItem.price

        // A plan with no buckets and no label texts is spoken by its name only, and an empty
        // string results when the name is null.
        return if (bucketsText.isEmpty() && labelsText.isEmpty()) {
            selectablePlanItem.name ?: ""
        } else {
            // The price is scaled to two decimals before formatting, so 5 becomes 5.00; a missing
            // suffix leaves only a trailing space.
            val priceText = BalanceTextFormatter.formatPlanQuantity(context, price?.setScale(2).toString()) + " " + (selectablePlanItem.priceSuffix ?: "")
            // Period abbreviations are spelled out for screen readers
            val rawDescription = PlanTextUtils.spaceDataUnits(bucketsText+"\n"+priceText+"\n"+labelsText)
                .replace("+", "")
                .replace("/", "")
                .replace(",",context.getString(R.string.comma))
                .replace(Regex("""\b(d\.|d|д\.)\b""", RegexOption.IGNORE_CASE), context.getString(R.string.day))
                .replace(Regex("""\b(sav\.|week|нед\.)\b""", RegexOption.IGNORE_CASE), context.getString(R.string.weeks))
                .replace(Regex("""\b(mėn\.|month|мес\.)\b""", RegexOption.IGNORE_CASE), context.getString(R.string.months))

            // Minute wording is replaced before unlimited wording, and both run on text that was
            // already stripped of plus and slash signs.
            PlanTextUtils.replaceUnlimited(PlanTextUtils.replaceMinutes(rawDescription, context), context)
        }
    }
}

/**
 * firstUnlimited is true only when the first bucket's value is exactly the string -1, and false
 * when there are no buckets. isPromo is false for a null or empty promo label, which is stored as
 * an empty string.
 */
fun PricePlanDomainModel.toDataPlanItem(context: Context, section: SectionTypeDomainModel): DataPlanItem {
    return DataPlanItem(
        selectablePlanItem = this,
        buckets = PlanFormatter.formatBuckets(context, this.buckets, false),
        bucketsSelected = PlanFormatter.formatBuckets(context, this.buckets, true),
        labels = this.labels.map { e -> DataPlanItem.Label(e.text, e.iconUrl, e.infoText ?: "") },
        price = PlanFormatter.formatPrice(context, this, false),
        priceSelected = PlanFormatter.formatPrice(context, this, true),
        isPromo = !this.promoLabel.isNullOrEmpty(),
        promoLabel = this.promoLabel ?: "",
        section = section,
        firstUnlimited = this.buckets.firstOrNull()?.value == "-1"
    )
}
