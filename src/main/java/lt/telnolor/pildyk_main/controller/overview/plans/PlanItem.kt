/*
 * Holds one active plan's display data for the overview list and builds an accessibility
 * description from it. getContentDescription joins the title, the label texts and the expiry text.
 * It then runs the result through PlanTextUtils for data units, unlimited and minutes, removing
 * "+" signs along the way.
 */
package lt.telnolor.pildyk_main.controller.overview.plans

import app.ui.PlanTextUtils
import android.content.Context
import lt.telnolor.pildyk_main.model.plan.ActivePricePlanDomainModel

data class PlanItem(
    val title: String,
    val validUntilText: String,
    val buckets: List<CharSequence>,
    val labels: List<Label>,
    val plan: ActivePricePlanDomainModel.Plan,
) {

    fun getContentDescription(context: Context): String {
        // Labels with null text are skipped; an empty list still leaves the surrounding spaces in
        // the description.
        val iconsTexts = labels.mapNotNull { it.text }.joinToString(" ")
        val description = "${title} ${iconsTexts} $validUntilText"
        val cleanText = PlanTextUtils.spaceDataUnits(description)
            .replace("+", "")
        val descriptionText = PlanTextUtils.replaceUnlimited(cleanText, context)

        return PlanTextUtils.replaceMinutes(descriptionText, context)
    }

    data class Label(
        val text: String?,
        val url: String? = null,
        val infoText: String = ""
    )
}
