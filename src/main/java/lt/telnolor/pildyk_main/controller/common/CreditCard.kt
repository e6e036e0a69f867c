/*
 * Holds a payment card ready for display and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, with enums stored by
 * constant name. CREATOR is the name the Android framework looks up to rebuild instances.
 */
package lt.telnolor.pildyk_main.controller.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import java.time.YearMonth
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType

data class CreditCard(
    val number: String,
    val expirationStatus: CreditCardExpirationStatus,
    val status: CreditCardStatus,
    @DrawableRes val statusIconRes: Int,
    val expirationDate: YearMonth,
    val expirationDateText: String,
    val defaultPaymentType: PaymentType,
) : Parcelable {
    /**
     * Only EXPIRED counts as inactive, so a card in CLOSE_TO_EXPIRATION is still active.
     */
    val isActive: Boolean
        get() = expirationStatus != CreditCardExpirationStatus.EXPIRED

    fun isExpirationValid(): Boolean {
        val now = YearMonth.now()
        return expirationDate.isBefore(now) || !expirationDate.isAfter(now)
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string throws through
     * !!, and a stored name with no matching constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CreditCardExpirationStatus.valueOf(parcel.readString()!!),
        CreditCardStatus.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readSerializable() as YearMonth,
        parcel.readString()!!,
        PaymentType.valueOf(parcel.readString()!!),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(expirationStatus.name)
        parcel.writeString(status.name)
        parcel.writeInt(statusIconRes)
        parcel.writeSerializable(expirationDate)
        parcel.writeString(expirationDateText)
        parcel.writeString(defaultPaymentType.name)
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            return CreditCard(parcel)
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
