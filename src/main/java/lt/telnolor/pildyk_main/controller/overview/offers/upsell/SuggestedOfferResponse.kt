/*
 * A Gson-mapped payload for one suggested upsell offer. Each property is read from the JSON key
 * named in its SerializedName, so several properties use Kotlin names that differ from their keys,
 * such as priceSuffix for "suffix".
 */
package lt.telnolor.pildyk_main.controller.overview.offers.upsell

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import lt.telnolor.pildyk_main.model.response.SectionType

/**
 * Only price and name are var, so only they can be reassigned after parsing; the other properties
 * keep the values that were read.
 */
data class SuggestedOfferResponse(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "displaySectionId")
    val displaySectionIdOrNull: SectionType?,
    @SerializedName(value = "price")
    var price: BigDecimal?,
    @SerializedName(value = "promoPrice")
    val promoPrice: BigDecimal,
    @SerializedName(value = "name")
    var name: String?,
    @SerializedName(value = "suffix")
    val priceSuffix: String?,
    @SerializedName(value = "promoText")
    val tariffsInfoDescription: String,
    @SerializedName(value = "periodInDays")
    val periodInDays: Int,
    @SerializedName(value = "upsellPricePlanIds")
    val extraPlansIds: List<Int>
)
