/*
 * Gson model for one marketing message, where each property binds to the JSON key named in its
 * SerializedName. Renaming a Kotlin property leaves parsing intact, but changing a key string does
 * not. The numeric type is kept raw and exposed as an enum, and the nested price plan is optional.
 */
package lt.telnolor.pildyk_main.controller.overview.offers

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import lt.telnolor.pildyk_main.model.response.PromoAppliedType
import lt.telnolor.pildyk_main.model.types.MarketingMessageType

data class MarketingMessagesResponse(
        @SerializedName("id") val offerId: Int,
        @SerializedName("type") val messageTypeAsInt: Int,
        @SerializedName("name") val title: String?,
        @SerializedName("fullDescription") val description: String?,
        @SerializedName("image") val imageLink: String?,
        @SerializedName("link") val redirectLink: String?,
        @SerializedName("creationDate") val creationDate: String?,
        @SerializedName("isRead") val isRead: Boolean?,
        @SerializedName("priority") val priority: Int?,
        @SerializedName("responseList") val responseList: Int?,
        @SerializedName("shortDescription") val shortDescription: String?,
        @SerializedName("wideImage") val wideImage: String?,
        @SerializedName("plan") val plan: PricePlan?
) {

    /**
     * Recomputed on every read through fromValue. It has no backing field, so Gson never fills or
     * writes it.
     */
    val messageType: MarketingMessageType
        get() = MarketingMessageType.fromValue(messageTypeAsInt)

    /**
     * Null when the JSON has no plan, and the view data factory then passes null for every
     * plan-derived field.
     */
    data class PricePlan(
            @SerializedName("id") val id: Int,
            @SerializedName("name") val name: String,
            @SerializedName("namePartsList") val namePartsList: List<PlanInfoResponse>?,
            @SerializedName("price") val price: BigDecimal?,
            @SerializedName("promoPrice") val promoPrice: BigDecimal?,
            @SerializedName("priceSuffix") val priceSuffix: String?,
            @SerializedName("promoApplied") val promoApplied: PromoAppliedType?
    )
}
