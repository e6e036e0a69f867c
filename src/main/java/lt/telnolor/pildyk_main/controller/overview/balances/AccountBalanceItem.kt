/*
 * Holds one account-balance row as a BalanceItem that is also an AccountBalanceBucket, and makes
 * it Parcelable. writeToParcel and the nested Creator must stay in step: fields are written and
 * read back in the same order, the Boolean travels as an Int, and CREATOR hands the Creator to the
 * Android framework.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import app.ui.BalanceTextFormatter
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class AccountBalanceItem(
    override val title: String,
    override val validUntilText: String,
    override val highlighted: Boolean,
    override val imageResId: Int,
    override val accentColorId: Int,
    override val balanceText: String
) : BalanceItem(),
    AccountBalanceBucket {
    /**
     * Joins title, the balance text after BalanceTextFormatter.formatPlanQuantity, and
     * validUntilText with single spaces for screen readers.
     */
    override fun getContentDescription(context: Context): String {
        val formattedBalance = BalanceTextFormatter.formatPlanQuantity(context, balanceText)
        return "$title $formattedBalance $validUntilText"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flag: Int
    ) {
        dest.writeString(title)
        dest.writeString(validUntilText)
        // Stored as 1 or 0; createFromParcel turns any non-zero value back into true.
        dest.writeInt(if (highlighted) 1 else 0)
        dest.writeInt(imageResId)
        dest.writeInt(accentColorId)
        dest.writeString(balanceText)
    }

    class Creator : Parcelable.Creator<AccountBalanceItem> {
        override fun createFromParcel(parcel: Parcel): AccountBalanceItem {
            return AccountBalanceItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountBalanceItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBalanceItem> = Creator()
    }
}
