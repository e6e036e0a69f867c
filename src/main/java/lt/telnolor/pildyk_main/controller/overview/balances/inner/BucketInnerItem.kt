/*
 * Carries one row of the balances overview as an immutable value that can be passed through a
 * Parcel. It implements several display interfaces, so the same object can feed the progress,
 * amount and fair-use views.
 */
package lt.telnolor.pildyk_main.controller.overview.balances.inner

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import lt.telnolor.pildyk_main.controller.overview.balances.AmountBucket
import lt.telnolor.pildyk_main.controller.overview.balances.FupBucket
import lt.telnolor.pildyk_main.controller.overview.balances.FupItem
import lt.telnolor.pildyk_main.controller.overview.balances.ProgressBucket

/**
 * Parcelize writes every constructor property to the Parcel. priority is the only field not taken
 * from an interface, and isActive defaults to true when a caller leaves it out.
 */
@Parcelize
data class BucketInnerItem(
    val priority: Int,
    override val imageResId: Int,
    override val message: String,
    override val accentColorId: Int,
    override val progress: Int,
    override val showProgress: Boolean,
    override val trackColorId: Int,
    override val isUnlimited: Boolean,
    override val unitUnlimited: String,
    override val leftAmount: String,
    override val allocatedAmount: String,
    override val fupBucket: FupBucket,
    override val isActive: Boolean = true,
    override val euAmount: String = "tstas",
) : InnerItem, ProgressBucket, AmountBucket, FupItem, Parcelable
