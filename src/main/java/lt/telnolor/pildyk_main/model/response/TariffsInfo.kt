/*
 * Carries one tariff row. Gson reads it from JSON through the serialized names, and Android
 * components pass it between them as a Parcelable.
 */
package lt.telnolor.pildyk_main.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One row of a plan's tariff table: the tariff's name and its value text.
 */
data class TariffsInfo(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String
) : Parcelable, Serializable {

    /**
     * Writes name, then description; createFromParcel reads them back in that same order, so the
     * two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffsInfo> = object : Parcelable.Creator<TariffsInfo> {
            override fun createFromParcel(source: Parcel): TariffsInfo =
                TariffsInfo(source.readString()!!, source.readString()!!)

            // Gives an array of the asked size filled with nulls, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<TariffsInfo?> = arrayOfNulls(size)
        }
    }
}
