/*
 * Carries a URL and a cookie string together as one Parcelable value, so both can be passed
 * through a Bundle.
 */
package lt.telnolor.pildyk_main.controller.identification

import android.os.Parcel
import android.os.Parcelable

data class IdentificationWebAuthResult(
    val url: String,
    val cookie: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads the strings in this same order, url then cookie; changing either
        // side alone would swap the two values.
        out.writeString(url)
        out.writeString(cookie)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdentificationWebAuthResult> {
            override fun createFromParcel(parcel: Parcel) =
                IdentificationWebAuthResult(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<IdentificationWebAuthResult>(size)
        }
    }
}
