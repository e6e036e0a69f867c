/*
 * Gson model of one plan bucket, where only value is non-null and promoValue, suffix and
 * additionalText may be absent.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class PlanBucketResponse(
    @SerializedName("promoValue")
    val promoValue: String?,
    @SerializedName("value")
    val value: String,
    @SerializedName("suffix")
    val suffix: String?,
    @SerializedName("additionalText")
    val additionalText: String?
)
