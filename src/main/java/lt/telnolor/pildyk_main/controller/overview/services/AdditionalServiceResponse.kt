/*
 * Describes one additional service as decoded from JSON by Gson, with several Kotlin names
 * differing from their keys, such as serviceId from id and imageUrls from imagePaths. Prices use
 * BigDecimal so decimal amounts stay exact.
 */
package lt.telnolor.pildyk_main.controller.overview.services

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import lt.telnolor.pildyk_main.model.response.PromoAppliedType

data class AdditionalServiceResponse(
        @SerializedName("id") val serviceId: Int,
        @SerializedName("name") val serviceName: String,
        @SerializedName("description") val serviceDescription: String,
        @SerializedName("orderText") val orderText: String,
        @SerializedName("stopText") val stopText: String,
        @SerializedName("isActive") val isActive: Boolean,
        @SerializedName("expirationDate") val expirationDate: Date?,
        @SerializedName("imagePaths") val imageUrls: List<String>,
        @SerializedName("price") val servicePrice: BigDecimal,
        @SerializedName("keyword") val serviceKeyword: String,
        @SerializedName("validityDays") val serviceValidityDays: Int,
        @SerializedName("dataAmountText") val serviceDataAmountText: String,
        @SerializedName("pricePlanSuffix") val pricePlanSuffix: String,
        @SerializedName("pricePlanId") val pricePlanId: Int,
        @SerializedName("isOneTimeService") val isOneTimeService: Boolean,
        @SerializedName("promoPrice") val promoPrice: BigDecimal,
        @SerializedName("promoName") val promoName: String,
        @SerializedName("promoLabel") val promoLabel: String,
        @SerializedName("imageAlt") val imageAlt: String,
        @SerializedName("priority") val priority: Int,
        @SerializedName("promoApplied") val promoAppliedType: PromoAppliedType?
)
