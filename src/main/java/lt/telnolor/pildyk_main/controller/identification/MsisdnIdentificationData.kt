/*
 * Pairs an MSISDN with a result string as a Parcelable value, so the two can be handed between
 * controllers in a Bundle.
 */
package lt.telnolor.pildyk_main.controller.identification

import android.os.Parcel
import android.os.Parcelable

data class MsisdnIdentificationData(
    val msisdn: String,
    val result: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order must match the constructor arguments in createFromParcel, msisdn first, or the
        // two fields swap on read.
        out.writeString(msisdn)
        out.writeString(result)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MsisdnIdentificationData> {
            override fun createFromParcel(parcel: Parcel) =
                MsisdnIdentificationData(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MsisdnIdentificationData>(size)
        }
    }
}
