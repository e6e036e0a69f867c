/*
 * Supplies an image resource, a message and styling inputs for one row, all parcelable together.
 */
package lt.telnolor.pildyk_main.controller.overview.balances.inner

import android.os.Parcelable

/**
 * Parcelable row in the inner buckets dialog; isActive and the accent colour id control how the
 * row is styled.
 */
interface InnerItem : Parcelable {
    val imageResId: Int

    val message: String

    val isActive: Boolean

    val accentColorId: Int
}
