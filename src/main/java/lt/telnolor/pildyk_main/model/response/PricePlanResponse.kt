/*
 * Holds one price plan as Gson parses it from JSON, with each property bound to its JSON key by
 * SerializedName, and gives it value equality over every property. equals and hashCode walk the
 * same properties in the same order, so two instances that compare equal always hash alike.
 * Nullable properties add 0 to the hash when they are null. Because price, name and promoName are
 * var, changing them after an instance is placed in a hash-based set or map changes its hash, and
 * lookups can then fail to find it.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Two Kotlin names differ from their JSON keys: suffix is read into priceSuffixString and
 * upsellPricePlanIds into extraPlansIds, so a search by JSON key must use the annotation value.
 */
data class PricePlanResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("displaySectionId") val displaySectionIdOrNull: SectionType?,
    @SerializedName("price") var price: BigDecimal?,
    @SerializedName("name") var name: String?,
    @SerializedName("promoText") val promoText: String,
    @SerializedName("suffix") val priceSuffixString: String?,
    @SerializedName("tariffsInfo") val tariffsInfoList: List<TariffsInfo>,
    @SerializedName("smsUnlimited") val smsUnlimited: Boolean,
    @SerializedName("dataUnlimited") val dataUnlimited: Boolean,
    @SerializedName("images") val images: List<String>,
    @SerializedName("promoPrice") val promoPrice: BigDecimal?,
    @SerializedName("promoName") var promoName: String?,
    @SerializedName("promoLabel") val promoLabel: String,
    @SerializedName("upsellPricePlanIds") val extraPlansIds: List<Int>,
    @SerializedName("displayInPostpaid") val displayInPostpaid: Boolean,
    @SerializedName("sortNo") val sortNo: Int,
    @SerializedName("sortNoMobile") val sortNoMobile: Int,
    @SerializedName("periodInDays") val periodInDays: Int,
    @SerializedName("isRecurring") val isRecurring: Boolean,
    @SerializedName("promoApplied") val promoApplied: PromoAppliedType?,
    @SerializedName("labels") val labels: List<PlanLabelResponse>?,
    @SerializedName("buckets") val buckets: List<PlanBucketResponse>?,
) {
    /**
     * Returns true only when other is a PricePlanResponse and all 22 properties match, checked one
     * at a time with an early false on the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricePlanResponse) return false

        if (id != other.id) return false
        if (displaySectionIdOrNull != other.displaySectionIdOrNull) return false
        // BigDecimal equality includes scale, so a price of 9.90 differs from 9.9, and two plans
        // that are otherwise identical compare unequal.
        if (price != other.price) return false
        if (name != other.name) return false
        if (promoText != other.promoText) return false
        if (priceSuffixString != other.priceSuffixString) return false
        // Lists are compared element by element in order, so the same tariffs in a different order
        // make the plans unequal.
        if (tariffsInfoList != other.tariffsInfoList) return false
        if (smsUnlimited != other.smsUnlimited) return false
        if (dataUnlimited != other.dataUnlimited) return false
        if (images != other.images) return false
        if (promoPrice != other.promoPrice) return false
        if (promoName != other.promoName) return false
        if (promoLabel != other.promoLabel) return false
        if (extraPlansIds != other.extraPlansIds) return false
        if (displayInPostpaid != other.displayInPostpaid) return false
        if (sortNo != other.sortNo) return false
        if (sortNoMobile != other.sortNoMobile) return false
        if (periodInDays != other.periodInDays) return false
        if (isRecurring != other.isRecurring) return false
        if (promoApplied != other.promoApplied) return false
        // A null labels list is not equal to an empty one, and the same holds for buckets below.
        if (labels != other.labels) return false
        if (buckets != other.buckets) return false

        return true
    }

    /**
     * Folds each property into result with a multiply-by-31 step, in the same order as equals, so
     * any property that equals compares also affects the hash.
     */
    override fun hashCode(): Int {
        var result = id
        // Calling hashCode on the nullable displaySectionIdOrNull resolves to Kotlin's
        // Any?.hashCode extension, which gives 0 for null, the same as the ?: 0 pattern used
        // below.
        result = 31 * result + displaySectionIdOrNull.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + promoText.hashCode()
        result = 31 * result + (priceSuffixString?.hashCode() ?: 0)
        result = 31 * result + tariffsInfoList.hashCode()
        // On the JVM a Boolean hashes to 1231 when true and 1237 when false.
        result = 31 * result + smsUnlimited.hashCode()
        result = 31 * result + dataUnlimited.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + (promoPrice?.hashCode() ?: 0)
        result = 31 * result + (promoName?.hashCode() ?: 0)
        result = 31 * result + promoLabel.hashCode()
        result = 31 * result + extraPlansIds.hashCode()
        result = 31 * result + displayInPostpaid.hashCode()
        // Int properties are added as their own value. For example, with result 2 and sortNo 5
        // this step gives 31 * 2 + 5 = 67.
        result = 31 * result + sortNo
        result = 31 * result + sortNoMobile
        result = 31 * result + periodInDays
        result = 31 * result + isRecurring.hashCode()
        result = 31 * result + (promoApplied?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (buckets?.hashCode() ?: 0)
        return result
    }
}
