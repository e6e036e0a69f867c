/*
 * Lists the three MSISDN identification methods, each with a methodValue string, and makes them
 * parcelable by writing the constant name.
 */
package lt.telnolor.pildyk_main.controller.identification

import android.os.Parcel
import android.os.Parcelable

enum class MsisdnIdentificationMethod(val methodValue: String) : Parcelable {
    USSD("Ussd"),
    ICCID("Iccid"),
    PUK("Puk");

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel carries the constant name, such as "USSD", not methodValue "Ussd", because
        // valueOf on read resolves by name.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MsisdnIdentificationMethod> {
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MsisdnIdentificationMethod>(size)
        }
    }
}
