/*
 * Holds one balance card that shows tariff price rows instead of a used amount, and writes it to
 * and reads it from an Android Parcel by hand. The secondary constructor and writeToParcel must
 * handle the same fields in the same order. That order is the two strings, booleans as 0 or 1, the
 * four ints, two lists each preceded by its size, the two enum names and then the FupBucket.
 * CREATOR delegates to that constructor. getContentDescription builds the spoken text from the
 * title, each tariff row and the expiry text.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import app.ui.BalanceTextFormatter
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import lt.telnolor.pildyk_main.controller.overview.balances.inner.InnerItem

data class TariffBalanceItem(
    override val title: String,
    override val validUntilText: String,
    override val highlighted: Boolean,
    override val imageResId: Int,
    override val accentColorId: Int,
    override val progress: Int,
    override val trackColorId: Int,
    override val showProgress: Boolean = true,
    override val innerItems: List<InnerItem> = emptyList(),
    override val tariffs: List<TariffItem>,
    override val bucketBalanceType: BucketBalanceType,
    override val fup: FupType,
    override val fupBucket: FupBucket = FupBucket.asEmpty()
) : BalanceItem(),
    InnerBuckets,
    ProgressBucket,
    TariffBucket,
    FupItem {

    override fun getContentDescription(context: Context): String {
        // Each row becomes its lowercased title, a space, the formatted quantity and then
        // unitToVoice, with rows joined by spaces. For rows "A" and "B" this gives "title a …  b …
        // validUntilText". An empty validUntilText leaves a trailing space.
        return "$title ${tariffs.joinToString(" ") { "${it.title.lowercase()} ${BalanceTextFormatter.formatPlanQuantity(context, it.tariff)}${it.unitToVoice}" }} $validUntilText"
    }

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(), // imageResId
        parcel.readInt(), // accentColorId
        parcel.readInt(), // progress
        parcel.readInt(), // trackColorId
        parcel.readInt() != 0, // showProgress
        mutableListOf<InnerItem?>().apply {
            // Each list is stored as its size followed by its elements, so the count read here
            // bounds the loop. A stored size of 0 yields an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readParcelable<InnerItem>(TariffBalanceItem::class.java.classLoader))
            }
        } as List<InnerItem>,
        mutableListOf<TariffItem>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // TariffItem.createFromParcel is called directly, without a class name or class
                // loader, because writeToParcel wrote each row's raw fields rather than calling
                // writeParcelable.
                add(TariffItem.createFromParcel(parcel))
            }
        },
        BucketBalanceType.valueOf(parcel.readString()!!),
        FupType.valueOf(parcel.readString()!!),
        parcelableCreator<FupBucket>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(validUntilText)
        parcel.writeInt(if (highlighted) 1 else 0)
        parcel.writeInt(imageResId)
        parcel.writeInt(accentColorId)
        parcel.writeInt(progress)
        parcel.writeInt(trackColorId)
        parcel.writeInt(if (showProgress) 1 else 0)
        parcel.writeInt(innerItems.size)
        innerItems.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(tariffs.size)
        tariffs.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(bucketBalanceType.name)
        parcel.writeString(fup.name)
        fupBucket.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TariffBalanceItem> {
        override fun createFromParcel(parcel: Parcel): TariffBalanceItem? {
            return TariffBalanceItem(parcel)
        }

        override fun newArray(size: Int): Array<TariffBalanceItem?> {
            return arrayOfNulls(size)
        }

    }
}
