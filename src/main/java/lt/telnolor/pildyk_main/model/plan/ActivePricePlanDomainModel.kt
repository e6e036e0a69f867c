/*
 * Turns a list of active price plan responses into a domain model of plans, filling gaps in
 * optional fields with defaults, and lets each Plan travel through an Android Parcel. Data enters
 * through from, which builds Plan, TariffInfo, PlanLabel and PlanBucket values. Plan.writeToParcel
 * and Plan.CREATOR must use the same field order and types. Each nested list is written as a count
 * followed by that many element records, and each element writes itself through its own class.
 */
package lt.telnolor.pildyk_main.model.plan

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import lt.telnolor.pildyk_main.model.response.ActivePricePlanResponse

data class ActivePricePlanDomainModel(
        val list: List<Plan>
) {
    companion object {


        /**
         * Maps responses one to one, keeping their order, and an empty input gives an empty list.
         * A null title, priceSuffix or promoText becomes "", a null isAdditionalService becomes
         * false, and null labels or buckets become empty lists. The id, price, validUntil and
         * isRecurring values are copied as they are.
         */
        fun from(plans: List<ActivePricePlanResponse>): ActivePricePlanDomainModel =
            ActivePricePlanDomainModel(
                    plans.map { planInfo ->
                        Plan(
                                planInfo.id,
                                planInfo.title ?: "",
                                planInfo.price,
                                planInfo.priceSuffix ?: "",
                                planInfo.validUntil,
                                planInfo.isRecurring,
                                planInfo.promoText ?: "",
                                planInfo.isAdditionalService ?: false,
                                planInfo.tariffsInfo.map { TariffInfo(it.name, it.description) },
                                planInfo.labels?.map {
                                    PlanLabel(it.iconUrl, it.text, it.infoText)
                                } ?: emptyList(),
                                planInfo.buckets?.map {
                                    PlanBucket(it.promoValue, it.value, it.suffix, it.additionalText)
                                } ?: emptyList()
                        )
                    }
            )
    }

    data class Plan(
            val id: Int,
            val title: String,
            val price: BigDecimal,
            val priceSuffix: String,
            val validUntil: Date?,
            val isRecurring: Boolean,
            val promoText: String,
            val isAdditionalService: Boolean,
            val tariffsInfo: List<TariffInfo>,
            val labels: List<PlanLabel>,
            val buckets: List<PlanBucket>
    ) : Parcelable {
        companion object {
            /**
             * Placeholder plan with id 0, zero price, no validUntil, false flags, empty strings
             * and empty lists.
             */
            fun asEmpty(): Plan = Plan(
                    0,
                    "",
                    BigDecimal.ZERO,
                    "",
                    null,
                    isRecurring = false,
                    promoText = "",
                    isAdditionalService = false,
                    tariffsInfo = emptyList(),
                    labels = emptyList(),
                    buckets = emptyList()
            )

            @JvmField
            val CREATOR = object : Parcelable.Creator<Plan> {
                // Reads values in exactly the order writeToParcel writes them. The non-null
                // assertions hold because the String fields written there are non-null types.
                // Flags come back as ints, and any nonzero value means true. Each list read takes
                // a count first and then reads that many elements with the element's CREATOR. For
                // example, a count of 2 reads two TariffInfo records back to back, and a count of
                // 0 gives an empty list.
                override fun createFromParcel(inp: Parcel): Plan = Plan(
                        inp.readInt(),
                        inp.readString()!!,
                        inp.readSerializable() as BigDecimal,
                        inp.readString()!!,
                        inp.readSerializable() as Date?,
                        inp.readInt() != 0,
                        inp.readString()!!,
                        inp.readInt() != 0,
                        (0 until inp.readInt()).map { TariffInfo.CREATOR.createFromParcel(inp) },
                        (0 until inp.readInt()).map { PlanLabel.CREATOR.createFromParcel(inp) },
                        (0 until inp.readInt()).map { PlanBucket.CREATOR.createFromParcel(inp) }
                )

                override fun newArray(size: Int): Array<Plan?> = arrayOfNulls(size)
            }
        }

        /**
         * The price and validUntil values go through Java serialization, so a null validUntil is
         * written as null and restored by the Date? cast. The size is written before each list so
         * the reader knows how many elements follow.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeSerializable(price)
            out.writeString(priceSuffix)
            out.writeSerializable(validUntil)
            out.writeInt(if (isRecurring) 1 else 0)
            out.writeString(promoText)
            out.writeInt(if (isAdditionalService) 1 else 0)
            out.writeInt(tariffsInfo.size)
            tariffsInfo.forEach { it.writeToParcel(out, flags) }
            out.writeInt(labels.size)
            labels.forEach { it.writeToParcel(out, flags) }
            out.writeInt(buckets.size)
            buckets.forEach { it.writeToParcel(out, flags) }
        }

        override fun describeContents() = 0
    }

    /**
     * A tariff's name and description. They are parcelled as two strings in that order, and both
     * are asserted non-null when read back.
     */
    data class TariffInfo(
            val name: String,
            val description: String
    ) : Parcelable {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<TariffInfo> {
                override fun createFromParcel(inp: Parcel): TariffInfo = TariffInfo(
                        inp.readString()!!,
                        inp.readString()!!
                )

                override fun newArray(size: Int): Array<TariffInfo?> = arrayOfNulls(size)

            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(description)
        }

        override fun describeContents() = 0
    }
}
