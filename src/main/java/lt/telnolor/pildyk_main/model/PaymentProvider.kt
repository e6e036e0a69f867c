/*
 * Describes one payment provider that Gson builds from JSON and that Android components can pass
 * to each other as a Parcelable. writeToParcel writes the five string fields in a fixed order, and
 * the nested Creator reads them back in that same order to rebuild the object, so a change to one
 * order must be made in the other too.
 */
package lt.telnolor.pildyk_main.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentProvider(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("schema")
    val schema: String,
    @SerializedName("type")
    val type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(logo)
        out.writeString(schema)
        out.writeString(type)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<PaymentProvider> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentProvider>{
        /**
         * Reads the strings in the order writeToParcel wrote them; a null string throws, because
         * of the not-null assertions.
         */
        override fun createFromParcel(parcel: Parcel): PaymentProvider {
            return PaymentProvider(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                logo = parcel.readString()!!,
                schema = parcel.readString()!!,
                type = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentProvider?> {
            return arrayOfNulls(size)
        }
    }
}
