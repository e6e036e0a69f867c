/*
 * Parcelable data for one suggested offer, usable wherever a SelectablePlanItem is expected. The
 * price, name and isSelected fields are mutable and can change after construction, while all other
 * fields stay fixed.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.upsell

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.response.SectionType

@Parcelize
data class SuggestedOfferDomainModel(
    override val id: Int,
    val displaySectionIdOrNull: SectionType?,
    override var price: BigDecimal?,
    override val promoPrice: BigDecimal?,
    override var name: String?,
    override val priceSuffix: String?,
    val tariffsInfoDescription: String,
    override val periodInDays: Int,
    override val extraPlansIds: List<Int>,
    override var isSelected: Boolean
) : Parcelable, SelectablePlanItem
