/*
 * One bucket line of a plan, held as four strings, of which only value is non-null. It is
 * parcelled as four strings in field order, and it can also be serialized with Java serialization.
 */
package lt.telnolor.pildyk_main.model.plan

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PlanBucket(
        val promoValue: String?,
        val value: String,
        val suffix: String?,
        val additionalText: String?
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanBucket> {
            // Reads the strings in writeToParcel order. Only value is asserted non-null, and a
            // null promoValue, suffix or additionalText is restored as null.
            override fun createFromParcel(inp: Parcel): PlanBucket {
                return PlanBucket(
                        inp.readString(),
                        inp.readString()!!,
                        inp.readString(),
                        inp.readString()
                )
            }

            override fun newArray(size: Int): Array<PlanBucket?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(promoValue)
            writeString(value)
            writeString(suffix)
            writeString(additionalText)
        }
    }

    override fun describeContents(): Int = 0
}
