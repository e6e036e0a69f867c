/*
 * Holds the active price plan as parsed by Gson. The price is a BigDecimal, so it keeps its exact
 * decimal value. It also carries an optional end date and lists of tariff, label and bucket
 * entries.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

/**
 * tariffsInfo is declared non-null, while labels and buckets are nullable and need null checks.
 */
data class ActivePricePlanResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("priceSuffix")
    val priceSuffix: String?,
    @SerializedName("validUntil")
    val validUntil: Date?,
    @SerializedName("isRecurring")
    val isRecurring: Boolean,
    @SerializedName("promoText")
    val promoText: String?,
    @SerializedName("isAdditionalService")
    val isAdditionalService: Boolean?,
    @SerializedName("tariffsInfo")
    val tariffsInfo: List<TariffsInfo>,
    @SerializedName("labels")
    val labels: List<PlanLabelResponse>?,
    @SerializedName("buckets")
    val buckets: List<PlanBucketResponse>?
)
