/*
 * Serializable data class describing an extra plan as a SelectablePlanItem. Gson fills annotated
 * properties from the named JSON keys, for example "promoText" into tariffsInfoDescription and
 * "suffix" into priceSuffix. Unannotated properties map by their own names.
 */
package lt.telnolor.pildyk_main.controller.overview.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel
import lt.telnolor.pildyk_main.model.response.PromoAppliedType
import lt.telnolor.pildyk_main.model.response.TariffsInfo

data class ExtraPlansResponse(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("name")
    override var name: String?,
    @SerializedName("price")
    override var price: BigDecimal?,
    @SerializedName("suffix")
    override val priceSuffix: String?,
    @SerializedName("promoText")
    val tariffsInfoDescription: String,
    @SerializedName("tariffsInfo")
    val tariffsInfoList: List<TariffsInfo>,
    @SerializedName("images")
    override val images: List<String>,
    @SerializedName("promoApplied")
    override val promoApplied: PromoAppliedType?,
    @SerializedName("isRecurring")
    override val isRecurring: Boolean,
    @SerializedName("periodInDays")
    override val periodInDays: Int,
    override val promoLabel: String,
    override val smsUnlimited: Boolean,
    override val dataUnlimited: Boolean,
    override var isSelected: Boolean,
    override val promoPrice: BigDecimal?,
    override val displaySection: SectionTypeDomainModel,
    override val extraPlansIds: List<Int>,
    override var promoName: String?
): SelectablePlanItem, Serializable {
    /**
     * Declared outside the constructor, so this flag starts false and is left out of equals,
     * hashCode, toString and copy.
     */
    var isAdded: Boolean = false
    /**
     * Has no backing field of its own, so reads and writes go straight through to isAdded.
     */
    var added: Boolean
        get() = isAdded
        /**
         * isAdded already compiles to a JVM setter named setAdded. Renaming this setter avoids a
         * clashing second setAdded.
         */
        @JvmName("setAddedFlag") set(value) { isAdded = value }
}
