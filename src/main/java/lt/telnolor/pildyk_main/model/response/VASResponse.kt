/*
 * Holds one value-added service as Gson decodes it from JSON: its texts, price, images, billing
 * period, activity flags, expiry date and a coded state.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Each property is filled from the JSON key in its annotation, so names can differ; imageUrls, for
 * instance, is read from the key imagePaths.
 */
data class VASResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("orderText")
        val orderText: String?,
        @SerializedName("stopText")
        val stopText: String?,
        @SerializedName("priceSuffix")
        val priceSuffix: String?,
        @SerializedName("priority")
        val priority: Int,
        @SerializedName("price")
        val price: BigDecimal,
        @SerializedName("imagePaths")
        val imageUrls: List<String>,
        @SerializedName("periodInDays")
        val periodInDays: Int?,
        @SerializedName("isActive")
        val isActive: Boolean,
        @SerializedName("expirationDate")
        val expirationDate: Date?,
        @SerializedName("availableFreeTrial")
        val availableFreeTrial: Boolean,
        @SerializedName("isProlongationStopped")
        val isProlongationStopped: Boolean?,
        @SerializedName("isRecurring")
        val isRecurring: Boolean,
        @SerializedName("state")
        val state: VASState,
        @SerializedName("providerId")
        val providerId: Int
) {
    /**
     * Gson matches states by the annotated string, not the constant name, so a code of "3" decodes
     * to FREE_TRIAL, while a code with no matching annotation decodes to null.
     */
    enum class VASState {
        @SerializedName("0")
        ACTIVE,
        @SerializedName("1")
        INACTIVE,
        @SerializedName("2")
        CANCELLED,
        @SerializedName("3")
        FREE_TRIAL,
        @SerializedName("4")
        LATE_PAYMENT,
        @SerializedName("5")
        ONE_TIME,
        @SerializedName("6")
        PENDING
    }
}
