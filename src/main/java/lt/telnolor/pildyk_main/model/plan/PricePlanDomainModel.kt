/*
 * Holds one price plan and flattens it to and from an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order, so
 * any field added, removed or reordered in one must change in the other. Lists are written as a
 * count followed by their items, and the nullable promoApplied as a presence flag followed by its
 * enum name.
 */
package lt.telnolor.pildyk_main.model.plan

import android.os.Parcel
import android.os.Parcelable
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.response.PromoAppliedType
import lt.telnolor.pildyk_main.model.response.TariffsInfo
import java.io.Serializable
import java.math.BigDecimal

data class PricePlanDomainModel(
    override val id: Int,
    override val displaySection: SectionTypeDomainModel,
    override var price: BigDecimal?,
    override var name: String?,
    val promoText: String,
    val priceSuffixString: String?,
    val tariffsInfoList: List<TariffsInfo>,
    override val smsUnlimited: Boolean,
    override val dataUnlimited: Boolean,
    override val images: List<String>,
    override val promoPrice: BigDecimal?,
    override var promoName: String?,
    override val promoLabel: String?,
    override val isRecurring: Boolean,
    override val periodInDays: Int,
    override val extraPlansIds: List<Int>,

    val displayInPostpaid: Boolean,
    val sortNo: Int, val sortNoMobile: Int,
    override val promoApplied: PromoAppliedType?,
    val labels: List<PlanLabel>,
    val buckets: List<PlanBucket>
) : SelectablePlanItem, Serializable, Parcelable {

    /**
     * Declared in the body, so it is left out of the data class equals, hashCode and copy, and it
     * is not written to the parcel; a recreated plan always starts unselected.
     */
    override var isSelected: Boolean = false

    override fun describeContents(): Int = 0

    /**
     * Turns a missing suffix into an empty string, so callers of the interface never see null.
     */
    override val priceSuffix: String
        get() = priceSuffixString.orEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(id)
            it.writeString(displaySection.name)
            it.writeSerializable(price)
            it.writeString(name)
            it.writeString(promoText)
            it.writeString(priceSuffixString)
            // The count tells createFromParcel how many records follow; two tariffs write 2 and
            // then two records.
            it.writeInt(tariffsInfoList.size)
            tariffsInfoList.forEach { info ->
                info.writeToParcel(dest, flags)
            }
            // Booleans go out as 1 or 0, and the reader treats any non-zero value as true.
            it.writeInt(if (smsUnlimited) 1 else 0)
            it.writeInt(if (dataUnlimited) 1 else 0)
            it.writeStringList(images)
            it.writeSerializable(promoPrice)
            it.writeString(promoName)
            it.writeString(promoLabel)
            it.writeInt(if (isRecurring) 1 else 0)
            it.writeInt(periodInDays)
            it.writeInt(extraPlansIds.size)
            extraPlansIds.forEach { number ->
                it.writeInt(number)
            }
            it.writeInt(if (displayInPostpaid) 1 else 0)
            it.writeInt(sortNo)
            it.writeInt(sortNoMobile)
            // A 0 flag alone stands for null; otherwise 1 is followed by the enum constant name,
            // which the reader passes to valueOf.
            if (promoApplied == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeString(promoApplied.name)
            }
            it.writeInt(labels.size)
            labels.forEach { label ->
                label.writeToParcel(dest, flags)
            }
            it.writeInt(buckets.size)
            buckets.forEach { bucket ->
                bucket.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PricePlanDomainModel> {

        override fun createFromParcel(source: Parcel): PricePlanDomainModel {
            // Kotlin evaluates call arguments in the order they are written, named or not, so each
            // read here follows the write order in writeToParcel.
            return PricePlanDomainModel(
                source.readInt(),
                SectionTypeDomainModel.valueOf(source.readString()!!),
                source.readSerializable() as BigDecimal?,
                source.readString(),
                source.readString()!!.toString(),
                source.readString(),
                tariffsInfoList = mutableListOf<TariffsInfo>().apply {
                    // List(n) runs the builder n times in sequence, consuming one TariffsInfo
                    // record from the parcel per element.
                    this.addAll(List(source.readInt()) { TariffsInfo.CREATOR.createFromParcel(source) })
                },
                source.readInt() != 0,
                source.readInt() != 0,
                source.createStringArrayList()!!,
                promoPrice = source.readSerializable() as BigDecimal?,
                promoName = source.readString(),
                promoLabel = source.readString(),
                source.readInt() != 0,
                periodInDays = source.readInt(),
                extraPlansIds = mutableListOf<Int>().apply {
                    // This uses the same count-then-items layout as the write side, so a count of
                    // 3 reads three further ints.
                    this.addAll(List(source.readInt()) { source.readInt() })
                },
                displayInPostpaid = source.readInt() != 0,
                sortNo = source.readInt(),
                sortNoMobile = source.readInt(),
                promoApplied = if (source.readInt() == 0) null else PromoAppliedType.valueOf(source.readString()!!),
                labels = mutableListOf<PlanLabel>().apply {
                    this.addAll(List(source.readInt()) { PlanLabel.CREATOR.createFromParcel(source) })
                },
                buckets = mutableListOf<PlanBucket>().apply {
                    this.addAll(List(source.readInt()) { PlanBucket.CREATOR.createFromParcel(source) })
                }
            )
        }

        override fun newArray(size: Int): Array<PricePlanDomainModel?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField makes CREATOR a plain static field, which is where Android looks for a
         * Parcelable's creator when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PricePlanDomainModel> = PricePlanDomainModel.Creator()
    }
}
