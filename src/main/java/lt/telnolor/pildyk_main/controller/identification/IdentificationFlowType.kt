/*
 * Names the two identification flows, full registration and number-only registration, and makes
 * them parcelable so a flow can be passed inside a Bundle.
 */
package lt.telnolor.pildyk_main.controller.identification

import android.os.Parcel
import android.os.Parcelable

enum class IdentificationFlowType : Parcelable {
    FULL_REGISTRATION,

    NUMBER_ONLY_REGISTRATION;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The constant's name is written and read back with valueOf, so renaming a constant makes
        // older parcels throw IllegalArgumentException on read.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdentificationFlowType> {
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<IdentificationFlowType>(size)
        }
    }
}
