/*
 * Parcelable contract for a bucket's detail data: its BucketBalanceType, FupBucket and FupType, a
 * list of InnerItem rows, and a validity text.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

import android.os.Parcelable;

import java.util.List;

import lt.telnolor.pildyk_main.controller.overview.balances.inner.InnerItem;

public interface InnerBuckets extends Parcelable {
    BucketBalanceType getBucketBalanceType();

    FupBucket getFupBucket();

    FupType getFup();

    List<InnerItem> getInnerItems();

    String getValidUntilText();
}
