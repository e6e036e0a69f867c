/*
 * Sealed base for every row BalanceAdapter shows: shared display fields plus a screen-reader
 * description, all Parcelable.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import android.content.Context
import android.os.Parcelable

sealed class BalanceItem : Parcelable {
    abstract val title: String
    abstract val validUntilText: String
    abstract val highlighted: Boolean
    abstract val imageResId: Int
    abstract val accentColorId: Int
    abstract fun getContentDescription(context: Context): String
}
