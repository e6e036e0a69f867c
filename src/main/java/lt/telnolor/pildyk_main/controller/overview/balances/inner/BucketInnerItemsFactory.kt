/*
 * Turns one bucket group into the rows shown for a balance type. createBucketInnerItem first asks
 * createTariffItems for standard tariff rows, then maps each bucket to its rows: fair-use
 * restricted buckets go through createFupRestrictedBalanceItem, sometimes with a fair-use data
 * tariff row before them, and the rest go through createBalanceItem. Both row builders share
 * createBalance for amounts and percent, createExpirationDate for the message and createFupItem
 * for the fair-use badge. The object holds no state, so each call depends only on its arguments.
 */
package lt.telnolor.pildyk_main.controller.overview.balances.inner

import app.time.BalanceSummary
import app.util.UiUtils

import android.content.Context

import java.math.BigDecimal

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.balances.BucketBalanceType
import lt.telnolor.pildyk_main.controller.overview.balances.FupBucket
import lt.telnolor.pildyk_main.model.TariffsData
import lt.telnolor.pildyk_main.model.buckets.Bucket
import lt.telnolor.pildyk_main.model.buckets.BucketGroup
import lt.telnolor.pildyk_main.model.buckets.BucketType
import lt.telnolor.pildyk_main.model.buckets.FupStatus
import lt.telnolor.pildyk_main.model.buckets.toDomainModel

object BucketInnerItemsFactory {

    /**
     * Computes the progress percent and the left and allocated texts for one bucket. For example,
     * a limited bucket with balance 2 and allocated 5 gives the formatted 2 plus its translated
     * uppercase unit, and the formatted 5 plus its own unit.
     */
    private fun createBalance(context: Context, bucket: Bucket): BalanceSummary {
        val percent = when {
            // WARNING is checked first, so it forces 15 percent even for an unlimited bucket.
            bucket.fupStatus == FupStatus.WARNING -> 15
            bucket.isUnlimited -> 100
            else -> bucket.remainingPercentage
        }
        // Unlimited buckets return empty amount texts and keep only the percent, which is 100, or
        // 15 in warning.
        if (bucket.isUnlimited) {
            return BalanceSummary(leftAmount = "", allocatedAmount = "", percent = percent)
        }

        val balance = UiUtils.formatAmount(bucket.balance, true)
        val balanceUnit = bucket.balanceUnit.toDomainModel().getTranslation(context).uppercase()
        val leftAmount = "$balance $balanceUnit"

        // A null or zero allocated balance yields null here, which leaves the allocated text
        // empty.
        val allocatedAmount = if (bucket.allocatedBalance != null && bucket.allocatedBalance != BigDecimal.ZERO) UiUtils.formatAmount(bucket.allocatedBalance!!, true) else null
        val allocatedBalance = if (allocatedAmount != null) {
            val allocatedBalanceUnit = bucket.allocatedBalanceUnit.toDomainModel().getTranslation(context).uppercase()
            "$allocatedAmount $allocatedBalanceUnit"
        } else {
            ""
        }
        return BalanceSummary(
            leftAmount = leftAmount,
            allocatedAmount = allocatedBalance,
            percent = percent
        )
    }

    /**
     * Builds the row for a bucket that is not fair-use restricted. Here isFupActive means the
     * bucket is non-empty and not RESTRICTED, and it drives both the active flag and the inactive
     * icon variants.
     */
    private fun createBalanceItem(
        context: Context,
        dateFormatter: DateFormatter,
        bucketGroup: BucketGroup,
        balanceType: BucketBalanceType,
        bucket: Bucket,
    ): InnerItem {
        val isEu = bucket.bucketType == BucketType.EU
        val isTransferred = bucket.bucketType == BucketType.TRANSFERRED
        val isFupActive = !bucket.isEmpty() && bucket.fupStatus != FupStatus.RESTRICTED
        val icon =
            when {
                // Warning takes precedence over the EU and transferred icons. Any other bucket
                // falls back to the balance type's own icon.
                bucket.fupStatus == FupStatus.WARNING -> R.drawable.ic_bucket_warning
                isEu -> if (isFupActive) R.drawable.ic_globe else R.drawable.ic_globe_inactive
                isTransferred -> if (isFupActive) R.drawable.ic_transferred_active else R.drawable.ic_transferred_inactive
                else -> balanceType.icon
            }

        // The filter drops empty entries so that the join never adds blank lines. With a single
        // entry, the message is just the expiration text.
        val message = listOf(
            createExpirationDate(context, dateFormatter, bucket),
        ).filter { it.isNotEmpty() }.joinToString("\n")

        val fupItem = createFupItem(context, bucketGroup, bucket, balanceType)
        val tariff = createBalance(context, bucket)

        // A non-empty allocated text gets a leading slash, so the row reads as left over
        // allocated, for example "2 X" followed by "/5 X".
        return BucketInnerItem(
            imageResId = icon,
            message = message,
            progress = tariff.percent,
            priority = bucket.priority,
            fupBucket = fupItem,
            isActive = isFupActive,
            isUnlimited = bucket.isUnlimited,
            accentColorId = balanceType.color,
            trackColorId = balanceType.trackColor,
            showProgress = true,
            leftAmount = tariff.leftAmount,
            allocatedAmount = if (tariff.allocatedAmount.isEmpty()) tariff.allocatedAmount else "/${tariff.allocatedAmount}",
            unitUnlimited = balanceType.defaultUnit.getTranslation(context).uppercase()
        )
    }

    /**
     * Puts the EU or the general expiry label, chosen by bucket.isEu(), in front of the short
     * formatted expiry date.
     */
    private fun createExpirationDate(
        context: Context,
        dateFormatter: DateFormatter,
        bucket: Bucket,
    ): String {
        val expiredText =
            (if (bucket.isEu()) context.getString(R.string.EU_EXPIRES) else context.getString(R.string.EXPIRES))
        return "$expiredText ${dateFormatter.formatDate(bucket.expireDate, DateFormatType.SHORT, true)}"
    }

    /**
     * Only internet groups with more than one bucket get a warning or restriction badge. A
     * single-bucket group, any other type, and statuses other than WARNING and RESTRICTED all get
     * an empty badge.
     */
    private fun createFupItem(
        context: Context,
        bucketGroup: BucketGroup,
        bucket: Bucket,
        balanceType: BucketBalanceType,
    ) = if (balanceType == BucketBalanceType.INTERNET && bucketGroup.buckets.size > 1) {
        when (bucket.fupStatus) {
            FupStatus.WARNING -> FupBucket.asWarning(context)
            FupStatus.RESTRICTED -> FupBucket.asRestriction(context)
            else -> FupBucket.asEmpty()
        }
    } else {
        FupBucket.asEmpty()
    }

    /**
     * Builds the row for a RESTRICTED bucket with a fixed icon and neutral colors. The caller
     * passes isFupActive, which is computed for the whole group rather than for this bucket.
     */
    private fun createFupRestrictedBalanceItem(
        context: Context,
        dateFormatter: DateFormatter,
        bucketGroup: BucketGroup,
        balanceType: BucketBalanceType,
        bucket: Bucket,
        isFupActive: Boolean
    ): InnerItem {
        val message = createExpirationDate(context, dateFormatter, bucket)
        val tariff = createBalance(context,bucket)
        val fupItem = createFupItem(context, bucketGroup, bucket, balanceType)

        return BucketInnerItem(
            imageResId = R.drawable.ic_reselected,
            message = message,
            progress = tariff.percent,
            priority = bucket.priority,
            fupBucket = fupItem,
            isActive = isFupActive,
            isUnlimited = bucket.isUnlimited,
            accentColorId = R.color.colorTextSecondary,
            trackColorId = R.color.background_notification,
            showProgress = true,
            leftAmount = tariff.leftAmount,
            allocatedAmount = if (tariff.allocatedAmount.isEmpty()) tariff.allocatedAmount else "/${tariff.allocatedAmount}",
            unitUnlimited = balanceType.defaultUnit.getTranslation(context).uppercase()
        )
    }

    /**
     * Standard tariff rows are added only when the group has buckets, has no plan, and its group
     * fair-use status is not RESTRICTED. The when has no else branch, so any new balance type must
     * be handled here.
     */
    private fun createTariffItems(
        context: Context,
        bucketGroup: BucketGroup,
        balanceType: BucketBalanceType,
        tariffs: TariffsData.Tariffs?
    ): List<InnerItem> = if (bucketGroup.buckets.isNotEmpty() && bucketGroup.hasNoPlan() && bucketGroup.hasFup() != FupStatus.RESTRICTED) {
        when (balanceType) {
            BucketBalanceType.SMS -> TariffInnerItemsFactory.createStandartSMSTariff(context, tariffs)
            BucketBalanceType.CALLS -> TariffInnerItemsFactory.createStandartCallsTariff(context, tariffs)
            BucketBalanceType.INTERNET -> TariffInnerItemsFactory.createStandartDataTariff(context, tariffs)
        }
    } else {
        emptyList<InnerItem>()
    }

    /**
     * The result lists the tariff rows first, then the bucket rows in the group's bucket order. A
     * restricted bucket may contribute two rows.
     */
    fun createBucketInnerItem(
        context: Context,
        dateFormatter: DateFormatter,
        bucketGroup: BucketGroup,
        bucketBalanceType: BucketBalanceType,
        tariffs: TariffsData.Tariffs?
    ): List<InnerItem> {
        val tariffItems = createTariffItems(context, bucketGroup, bucketBalanceType, tariffs)
        val buckets = bucketGroup.buckets
        val bucketsPart = buckets.map { bucket ->
            if (bucket.fupStatus == FupStatus.RESTRICTED) {
                buildList {
                    // This decision reads the status of the group's first bucket, not the current
                    // one, so every restricted bucket in the group gets the same outcome.
                    val hasFupRestriction = bucketGroup.buckets.firstOrNull()?.fupStatus?.isActive() == true
                    val hasNoFupUnits   = bucketGroup.getNotFupBucketSize() >= 1
                    // A zero or negative group balance also counts as fair-use mode, and this
                    // value becomes the restricted row's active flag.
                    val isFupMode       = bucketGroup.isFupActive() || bucketGroup.balanceValue <= BigDecimal.ZERO
                    val fupPack         = context.getString(R.string.tariff_FUP_pack)

                    if (hasFupRestriction) {
                        // When createFupDataTariff gives null, listOfNotNull adds nothing and only
                        // the balance row follows.
                        addAll(listOfNotNull(
                            TariffInnerItemsFactory.createFupDataTariff(
                                context, fupPack, hasNoFupUnits, isFupMode, tariffs, bucketBalanceType
                            )
                        ))

                        add(
                            createFupRestrictedBalanceItem(
                                context, dateFormatter, bucketGroup, bucketBalanceType, bucket, isFupMode
                            )
                        )
                    } else {
                        add(
                            createFupRestrictedBalanceItem(
                                context, dateFormatter, bucketGroup, bucketBalanceType, bucket, isFupMode
                            )
                        )
                    }
                }
            } else {
                listOf(
                  createBalanceItem(context, dateFormatter, bucketGroup, bucketBalanceType, bucket)
                )
            }
        }
        // flatten keeps the order within each bucket, so a fair-use tariff row stays directly
        // above its restricted balance row.
        return tariffItems + bucketsPart.flatten()
    }
}
