/*
 * Carries one price row: a label, the formatted price, its unit, and the wording added after the
 * price in the spoken description. Its four strings are written to a Parcel in declaration order
 * and read back in that same order.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import android.os.Parcel
import android.os.Parcelable

data class TariffItem(
    val title: String,
    val tariff: String,
    val unit: String,
    val unitToVoice: String
) : Parcelable {
    /**
     * Reads the strings back in the order writeToParcel wrote them. A null string read here fails
     * the !! check and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(tariff)
        parcel.writeString(unit)
        parcel.writeString(unitToVoice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TariffItem> {
        override fun createFromParcel(parcel: Parcel): TariffItem {
            return TariffItem(parcel)
        }

        override fun newArray(size: Int): Array<TariffItem?> {
            return arrayOfNulls(size)
        }
    }

}
