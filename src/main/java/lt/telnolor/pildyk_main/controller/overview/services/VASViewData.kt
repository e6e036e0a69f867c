/*
 * Holds one value-added service in display form, for both the additional-services list
 * (`AdditionalService`) and plan selection (`SelectablePlanItem`). Beyond the stored fields, it
 * derives whether the service can be cancelled, a zero promo price for free trials, a combined
 * description text, and a late-payment date. These are built from the expiration date plus the
 * validity days. It is `Parcelable`: `writeToParcel` and `CREATOR` must keep the same field order
 * and encodings, or restored objects get shifted values.
 */
package lt.telnolor.pildyk_main.controller.overview.services

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.VASData

data class VASViewData(
    override val id: Int,
    override var name: String?,
    override val description: String,
    val orderText: String,
    val stopText: String,
    override val priceSuffix: String,
    val priority: Int,
    override val price: BigDecimal,
    override val imageUrls: List<String>,
    override val validityDays: Int,
    override val isActive: Boolean,
    override val expirationTitle: String,
    override val expirationDate: String,
    val availableFreeTrial: Boolean,
    val isProlongationStopped: Boolean,
    override val isRecurring: Boolean,
    val state: VASData.VASState,
    val providerId: Int,
    val expiration: Date,
    override var isSelected: Boolean = false
) : AdditionalService, SelectablePlanItem,
    Parcelable {

    /**
     * This is computed once at construction. It is true only for an active, recurring service
     * whose prolongation is not stopped.
     */
    override val isCancelable = isActive && !isProlongationStopped && isRecurring

    /**
     * These three members always return null for this type.
     */
    override val keyword: String? = null
    override val dataAmountDescription: String? = null
    override val promoLabel: String? = null

    /**
     * A free trial is shown as a promo price of zero. Otherwise there is no promo price.
     */
    override val promoPrice: BigDecimal?
        get() = if (availableFreeTrial) BigDecimal.ZERO else null

    companion object {
        const val INTERNET_SECURITY_ID = 1

        @JvmField
        val CREATOR: Parcelable.Creator<VASViewData> = object : Parcelable.Creator<VASViewData> {
            // Fields are read in exactly the order `writeToParcel` writes them. Only `name` may be
            // null; the `!!` reads throw if a null string arrives. `state` is rebuilt from its
            // constant name, so an unknown name throws `IllegalArgumentException`.
            override fun createFromParcel(parcel: Parcel) = VASViewData(
                id = parcel.readInt(),
                name = parcel.readString(),
                description = parcel.readString()!!,
                orderText = parcel.readString()!!,
                stopText = parcel.readString()!!,
                priceSuffix = parcel.readString()!!,
                priority = parcel.readInt(),
                price = parcel.readSerializable() as BigDecimal,
                imageUrls = parcel.createStringArrayList()!!,
                validityDays = parcel.readInt(),
                isActive = parcel.readInt() != 0,
                expirationTitle = parcel.readString()!!,
                expirationDate = parcel.readString()!!,
                availableFreeTrial = parcel.readInt() != 0,
                isProlongationStopped = parcel.readInt() != 0,
                isRecurring = parcel.readInt() != 0,
                state = VASData.VASState.valueOf(parcel.readString()!!),
                providerId = parcel.readInt(),
                expiration = parcel.readSerializable() as Date,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<VASViewData?> = arrayOfNulls(size)
        }
    }

    /**
     * A fresh default-time-zone `Calendar` adds `validityDays` calendar days to `expiration`
     * without changing the stored date. For example, 30 days moves a month forward, 0 returns the
     * same instant, and a negative count moves backwards.
     */
    val dateAfterValidityDays: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = expiration
            calendar.add(Calendar.DATE, validityDays)
            return calendar.time
        }

    /**
     * This returns a date only in the `LATE_PAYMENT` state; every other state gives null.
     */
    val latePaymentWarningDate: Date?
        get() {
            return if (state == VASData.VASState.LATE_PAYMENT) {
                this.dateAfterValidityDays
            } else null
        }

    /**
     * Non-empty order and stop texts are each appended after a blank line. For example, an empty
     * order text and a stop text "S" give the description, then "\n\nS".
     */
    override val fullDescription: String get() {
        val descriptionOrder = if (orderText.isNotEmpty()) "\n\n$orderText" else ""
        val descriptionStop = if (stopText.isNotEmpty()) "\n\n$stopText" else ""
        return description + descriptionOrder + descriptionStop
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0, `BigDecimal` and `Date` as serializable values, and the enum
     * as its name. Renaming a state constant therefore breaks restoring older parcels.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(name)
        writeString(description)
        writeString(orderText)
        writeString(stopText)
        writeString(priceSuffix)
        writeInt(priority)
        writeSerializable(price)
        writeStringList(imageUrls)
        writeInt(validityDays)
        writeInt(if (isActive) 1 else 0)
        writeString(expirationTitle)
        writeString(expirationDate)
        writeInt(if (availableFreeTrial) 1 else 0)
        writeInt(if (isProlongationStopped) 1 else 0)
        writeInt(if (isRecurring) 1 else 0)
        writeString(state.name)
        writeInt(providerId)
        writeSerializable(expiration)
        writeInt(if (isSelected) 1 else 0)
    }
}
