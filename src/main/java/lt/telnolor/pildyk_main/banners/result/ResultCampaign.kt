package lt.telnolor.pildyk_main.banners.result

import android.os.Parcel
import android.os.Parcelable

/**
 * A parcelable pair of an optional transaction id and a required campaign name.
 */
data class ResultCampaign(
    val transactionId: String?,
    val campaignName: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionId)
        out.writeString(campaignName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResultCampaign> {
        override fun createFromParcel(parcel: Parcel): ResultCampaign =
            parcel.run {
                // Fields are read in the same order writeToParcel writes them. The non-null
                // assertion holds because campaignName is always written from a non-null property.
                ResultCampaign(readString(), readString()!!)
            }

        override fun newArray(size: Int): Array<ResultCampaign?> = arrayOfNulls(size)
    }
}
