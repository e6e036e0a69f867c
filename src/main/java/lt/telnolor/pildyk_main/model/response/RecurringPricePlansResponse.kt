/*
 * Holds one recurring price plan parsed from JSON. Its identity for equals and hashCode rests only
 * on id, title and validUntil, and it ignores price, priceSuffix, labels and buckets. Two entries
 * that differ only in price therefore compare equal and hash alike, and a set keeps just one of
 * them.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class RecurringPricePlansResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("validUntil") val validUntil: Date,
    @SerializedName("price") val price: BigDecimal,
    @SerializedName("priceSuffix") val priceSuffix: String,
    @SerializedName("labels") val labels: List<PlanLabelResponse>?,
    @SerializedName("buckets") val buckets: List<PlanBucketResponse>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact-class check rejects null and any other type before the cast below.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as RecurringPricePlansResponse

        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        // Date equality compares the stored millisecond instant.
        if (validUntil != other.validUntil) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same three properties as equals, which keeps equal instances hashing alike.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + validUntil.hashCode()
        return result
    }
}
