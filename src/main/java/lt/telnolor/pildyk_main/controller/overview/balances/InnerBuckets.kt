/*
 * Gathers a bucket's balance type, FUP bucket and type, inner rows and validity text. Being
 * Parcelable, implementations must write all of these, and innerItems are themselves Parcelable.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import android.os.Parcelable

import lt.telnolor.pildyk_main.controller.overview.balances.inner.InnerItem

/**
 * Parcelable so a bucket, with its inner items, can be passed in a Bundle.
 */
interface InnerBuckets : Parcelable {
    val bucketBalanceType: BucketBalanceType

    val fupBucket: FupBucket

    val fup: FupType

    val innerItems: List<InnerItem>

    val validUntilText: String
}
