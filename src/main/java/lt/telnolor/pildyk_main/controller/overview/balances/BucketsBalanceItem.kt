/*
 * Parcelable model of one balance bucket card that fills the fields of BalanceItem and the
 * InnerBuckets, ProgressBucket, AmountBucket and FupItem contracts, and turns them into a spoken
 * description for screen readers. fupBucket defaults to FupBucket.asEmpty() and euAmount to an
 * empty string, so callers set them only when needed.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.balances.inner.InnerItem
import app.ui.PlanTextUtils

@Parcelize
data class BucketsBalanceItem(
    override val title: String,
    override val validUntilText: String,
    override val highlighted: Boolean,
    @DrawableRes override val imageResId: Int,
    @ColorRes override val accentColorId: Int,
    override val isUnlimited: Boolean,
    override val unitUnlimited: String,
    override val leftAmount: String,
    override val allocatedAmount: String,
    override val progress: Int,
    override val showProgress: Boolean,
    @ColorRes override val trackColorId: Int,
    override val bucketBalanceType: BucketBalanceType,
    override val innerItems: List<InnerItem>,
    override val fup: FupType,
    override val fupBucket: FupBucket = FupBucket.asEmpty(),
    override val euAmount: String = ""
) : BalanceItem(), InnerBuckets, ProgressBucket, AmountBucket, FupItem {

    override fun getContentDescription(context: Context): String {
        val separator = context.getString(R.string.balance_item_separator)
        // Unlimited buckets read the unlimited label followed by unitUnlimited; limited ones read
        // the localized left/allocated text instead.
        val balanceAmountText = if (isUnlimited) {
            "${context.getString(R.string.default_unlimited_balance)} $unitUnlimited $euAmount"
        } else {
            val leftAtDe = context.getString(R.string.left_at_de, leftAmount, allocatedAmount)
            // Commas in the text are replaced by the separator string padded with spaces and
            // slashes are dropped; this runs after replaceUnlimited and before spaceDataUnits.
            val leftAtDeAccessibility = PlanTextUtils.spaceDataUnits(
                PlanTextUtils.replaceUnlimited(leftAtDe, context)
                    .replace(",", " $separator ")
                    .replace("/", "")
            )
            "$leftAtDeAccessibility $euAmount"
        }
        return "$title $balanceAmountText $validUntilText"
    }
}
