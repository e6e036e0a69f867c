/*
 * A plan label with an optional icon URL, text and info text, all nullable. It is parcelled as
 * three strings in field order and read back in the same order with nulls kept. It also implements
 * Serializable.
 */
package lt.telnolor.pildyk_main.model.plan

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PlanLabel(
        val iconUrl: String?,
        val text: String?,
        val infoText: String?
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanLabel> {
            override fun createFromParcel(inp: Parcel): PlanLabel {
                return PlanLabel(
                        inp.readString(),
                        inp.readString(),
                        inp.readString()
                )
            }

            override fun newArray(size: Int): Array<PlanLabel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iconUrl)
        out.writeString(text)
        out.writeString(infoText)
    }

    override fun describeContents() = 0
}
