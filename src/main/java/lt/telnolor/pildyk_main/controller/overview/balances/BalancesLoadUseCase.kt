/*
 * Builds the overview screen's balance cards: one account balance card, then the data, voice and
 * SMS cards, always in that order. The suspend invoke picks cache policies from the refresh flag,
 * reads grouped bucket information and tariffs through their repositories, and hands each bucket
 * group to a create method. That method picks the card shape from the group's plan, its unlimited
 * flag and its fair-use status. Each card gets its expiry text from findExpirationDate plus one of
 * the two date helpers, and its nested rows from BucketInnerItemsFactory. invokeSingle exposes the
 * same work to RxJava callers.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import android.content.Context
import lt.telnolor.pildyk_main.R
import cache.CachePolicy
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx3.rxSingle
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.controller.overview.balances.inner.BucketInnerItemsFactory
import lt.telnolor.pildyk_main.model.TariffsData
import lt.telnolor.pildyk_main.model.buckets.BalanceUnit
import lt.telnolor.pildyk_main.model.buckets.Bucket
import lt.telnolor.pildyk_main.model.buckets.BucketGroup
import lt.telnolor.pildyk_main.model.buckets.BucketType
import lt.telnolor.pildyk_main.model.buckets.FupStatus
import lt.telnolor.pildyk_main.model.buckets.toDomainModel
import formatting.PriceFormatter
import app.identification.repository.TariffsRepository
import app.util.UiUtils

/**
 * The injected context is the one named app_translations_context, so every label built here is
 * read from it rather than from an activity.
 */
class BalancesLoadUseCase @Inject constructor(
    @Named("app_translations_context") private val context: Context,
    private val userInformationRepository: UserInformationRepository,
    private val tariffsRepository: TariffsRepository,
    private val dateFormatter: DateFormatter
) {

    companion object {
        /**
         * Cache ages in minutes: bucket balances are reused for up to 1 minute and tariffs for up
         * to 60, unless the caller asks for a refresh.
         */
        const val CACHE_MINUTES_BUCKETS = 1L
        const val CACHE_MINUTES_TARIFFS = 60L
    }

    /**
     * With refresh set to true, both repositories get CachePolicy.FromSource, so nothing cached is
     * reused. The four lists are concatenated in a fixed order: the balance card, then data, voice
     * and SMS. Each of the last three returns exactly one card, so the result always holds four
     * items.
     */
    suspend operator fun invoke(refresh: Boolean): List<BalanceItem> {
        val cachePolicy =
            if (refresh) CachePolicy.FromSource() else CachePolicy.forMinutes(CACHE_MINUTES_BUCKETS)

        val tariffsCachePolicy =
            if (refresh) CachePolicy.FromSource() else CachePolicy.forMinutes(CACHE_MINUTES_TARIFFS)

        // The two repository calls run one after the other inside the coroutine. If either one
        // throws, the error leaves invoke and no partial list is returned.
        val groupedBuckets = userInformationRepository.getGroupedBucketInformation(cachePolicy)

        val tariffs = tariffsRepository.fetchTariffs(tariffsCachePolicy)
        val standartTariffs = tariffs.getStandartTariffs()


        val banlanceItems = createBalanceBucket(groupedBuckets.balanceGroup)

        val dataItems = createDataBuckets(groupedBuckets.dataGroup, tariffs.getStandartTariffs())

        val voiceItems = createVoiceBuckets(groupedBuckets.voiceGroup, standartTariffs)

        val smsItems = createSMSBuckets(groupedBuckets.smsGroup, standartTariffs)


        return banlanceItems + dataItems + voiceItems + smsItems
    }

    /**
     * rxSingle runs the suspend invoke in a coroutine and turns its list or its exception into the
     * Single's success or error.
     */
    fun invokeSingle(refresh: Boolean): Single<List<BalanceItem>> = rxSingle { invoke(refresh) }

    /**
     * The balance value is treated as a count of hundredths, so 1234 becomes BigDecimal 12.34
     * before PriceFormatter formats it. Any fractional part is dropped by toLong first.
     */
    private fun createBalanceBucket(bucketGroup: BucketGroup): List<AccountBalanceItem> {
        val accountExpirationDate =
            createAccountExpirationDate(expireDate = bucketGroup.buckets.findExpirationDate())

        return listOf(
            AccountBalanceItem(
                title = context.getString(R.string.fragment_overview_your_balance),
                validUntilText = accountExpirationDate,
                highlighted = false,
                imageResId = 2131231220,
                accentColorId = R.color.green,
                balanceText = PriceFormatter.format(BigDecimal.valueOf(bucketGroup.balanceValue.toLong(), 2))
            )
        )
    }

    /**
     * The leading word depends on oneEuBucket: the "valid" string when it is true, the "expire on"
     * string otherwise. That word, a space and the short-format date are joined by plain
     * concatenation.
     */
    private fun createExpirationDate(
        oneEuBucket: Boolean,
        expireDate: String
    ): String {

        val wordResId = if (oneEuBucket)
            R.string.fragment_overview_valid
        else
            R.string.fragment_overview_expire_on

        return "${context.getString(wordResId)} ${
            dateFormatter.formatDate(
                expireDate,
                DateFormatType.SHORT,
                true
            )
        }"
    }

    /**
     * Unlike createExpirationDate, this helper passes the formatted date as a format argument to a
     * single string resource, so the translation controls where the date appears.
     */
    private fun createAccountExpirationDate(expireDate: String): String {
        return context.getString(
            R.string.fragment_overview_expire_on_date,
            dateFormatter.formatDate(
                expireDate,
                DateFormatType.SHORT,
                true
            )
        )
    }


    /**
     * An EU bucket's date wins wherever that bucket sits in the list. Without one, the last bucket
     * in list order is used, and an empty list gives an empty string.
     */
    private fun List<Bucket>.findExpirationDate(): String {
        val euBucket = this.find { it.bucketType == BucketType.EU }
        if (euBucket != null) {
            return euBucket.expireDate
        }

        val normalBucket = this.lastOrNull()
        if (normalBucket != null) {
            return normalBucket.expireDate
        }

        return ""
    }

    /**
     * Returns exactly one card, which is one of three kinds: the fair-use restriction card, a
     * no-plan card, or the regular internet card, checked in that order.
     */
    private fun createDataBuckets(
        bucketGroup: BucketGroup,
        tariffs: TariffsData.Tariffs?
    ): List<BalanceItem> {
        var expireText = createExpirationDate(
            oneEuBucket = bucketGroup.hasOnlyOneEuBucket(),
            expireDate = bucketGroup.buckets.findExpirationDate()
        )
        val type = BucketBalanceType.INTERNET

        val innerItems = BucketInnerItemsFactory.createBucketInnerItem(
            context = context,
            dateFormatter = dateFormatter,
            bucketGroup = bucketGroup,
            bucketBalanceType = type,
            tariffs = tariffs
        )

        // A null result from hasFup means no fair-use status, and it is treated as REGULAR.
        val fupType = bucketGroup.hasFup()?.toFupType() ?: FupType.REGULAR
        var fupBucket = FupBucket.asEmpty()

        var fupPercentage: Int? = null
        var fupIcon = 0


        // Fair-use handling is skipped entirely for a group with only one EU bucket, and also when
        // isFupActive is false.
        if (!bucketGroup.hasOnlyOneEuBucket() && bucketGroup.isFupActive()) {

            if (fupType == FupType.WARNING) {
                // the warning replaces the expiration text and shows a fixed fill level
                expireText = context.getString(R.string.fragment_overview_fup_warning)
                // A non-null fupPercentage later forces the empty-text branch, so a warning shows
                // a progress of 15 and no amounts.
                fupPercentage = 15
                fupBucket = FupBucket.asWarning(context)
                fupIcon = 2131231082
            } else if (fupType == FupType.RESTRICTION) {
                // The restriction card is returned straight away, so neither the no-plan check nor
                // the regular card is reached.
                return listOf(
                    DataTariffFactory.createDataFupTariff(
                        context = context,
                        innerItems = innerItems,
                        costTariffs = tariffs
                    )
                )
            }


        }

        // This condition can still see RESTRICTED when the branch above did not run, for example
        // with a single EU bucket or with fair use inactive. In that case, one non-empty bucket is
        // shown as a no-plan card.
        if (bucketGroup.hasNoPlan() || (bucketGroup.hasFup() == FupStatus.RESTRICTED && bucketGroup.getNotEmptyBucketSize() == 1)) {
            // A special "no data" title is used only when the group holds exactly one bucket and
            // that bucket is both empty and EU.
            val title = if (bucketGroup.buckets.size == 1 && bucketGroup.buckets[0].isEmpty() && bucketGroup.buckets[0].isEu()) {
                context.getString(R.string.fragment_overview_no_plan_no_data)
            } else {
                context.getString(R.string.fragment_overview_no_plan)
            }

            return listOf(
                DataTariffFactory.createDataTariff(
                    context = context,
                    message = title,
                    innerItems = innerItems,
                    costTariffs = tariffs
                )
            )

        } else {
            //if count down timer is enabled, then balance is not needed
            val isCountDownTimer =
                bucketGroup.unlimited() && !bucketGroup.hasOnlyOneEuBucket() && (bucketGroup.hasFup() == null || bucketGroup.hasFup() == FupStatus.WARNING)
            val balanceText: String
            val usedBalanceText: String
            val remainingPercentage: Int
            // Two cases clear both amount texts: an unlimited countdown, or a fair-use warning.
            // Progress is then fupPercentage when it is set, else 100. For example, unlimited with
            // no fair-use status gives 100, and a warning gives 15.
            if (isCountDownTimer || fupPercentage != null) {
                balanceText = ""
                usedBalanceText = ""
                remainingPercentage = fupPercentage ?: 100
            } else {
                balanceText =
                    UiUtils.formatAmount(bucketGroup.balanceValue, true) + " " + bucketGroup.groupUnit.toDomainModel()
                        .getTranslation(context)
                // compareTo is used instead of equals so that a zero with any scale, such as 0.00,
                // still counts as zero and hides the allocated text.
                usedBalanceText =
                    if (bucketGroup.allocatedBalance.compareTo(BigDecimal.ZERO) == 0) "" else UiUtils.formatAmount(bucketGroup.allocatedBalance, true) + " " + bucketGroup.allocatedGroupUnit.toDomainModel()
                        .getTranslation(context)
                remainingPercentage = bucketGroup.remainingPercentage
            }

            // Icon precedence is: the euro icon for a group with only one EU bucket, then the
            // fair-use warning icon, then the default icon for the internet type.
            val icon = if (bucketGroup.hasOnlyOneEuBucket()) {
                R.drawable.baseline_euro_24
            } else if (fupIcon != 0) {
                fupIcon
            } else {
                type.icon
            }

            val title = context.getString(R.string.fragment_overview_internet)

            // allocatedAmount gets a leading slash, so "2 GB" and "/10 GB" read as remaining over
            // allocated. The EU line is filled only when both euBalance and euGroupUnit are set.
            val buckets = listOf(
                BucketsBalanceItem(
                    title = title,
                    validUntilText = expireText,
                    highlighted = false,
                    imageResId = icon,
                    accentColorId = type.color,
                    isUnlimited = isCountDownTimer,
                    unitUnlimited = BalanceUnit.GB.getTranslation(context).uppercase(),
                    leftAmount = balanceText,
                    allocatedAmount = if (usedBalanceText.isEmpty()) "" else "/$usedBalanceText",
                    progress = remainingPercentage,
                    showProgress = true,
                    trackColorId = type.trackColor,
                    bucketBalanceType = type,
                    innerItems = innerItems,
                    fup = fupType,
                    fupBucket = fupBucket,
                    euAmount = if (bucketGroup.euBalance != null && bucketGroup.euGroupUnit != null) {
                        context.getString(
                            R.string.fragment_overview_bucket_plan_eu_information,
                            "${UiUtils.formatAmount(bucketGroup.euBalance!!, true)} ${bucketGroup.euGroupUnit}"
                        )
                    } else {
                        ""
                    }
                )
            )

            return buckets

        }
    }

    /**
     * Follows createDataBuckets without the fair-use branches. A group with no plan becomes the
     * standard voice tariff card. Any other group becomes a calls card, with unit names in upper
     * case.
     */
    private fun createVoiceBuckets(
        bucketGroup: BucketGroup,
        tariffs: TariffsData.Tariffs?
    ): List<BalanceItem> {
        val expireText = createExpirationDate(
            oneEuBucket = bucketGroup.hasOnlyOneEuBucket(),
            expireDate = bucketGroup.buckets.findExpirationDate()
        )
        val type = BucketBalanceType.CALLS

        val innerItems = BucketInnerItemsFactory.createBucketInnerItem(
            context = context,
            dateFormatter = dateFormatter,
            bucketGroup = bucketGroup,
            bucketBalanceType = type,
            tariffs = tariffs
        )

        if (bucketGroup.hasNoPlan()) {
            return listOf(
                VoiceTariffFactory.createStandartVoiceTariff(
                    context = context,
                    innerItems = innerItems,
                    tariffs = tariffs
                )
            )

        } else {
            //if count down timer is enabled, then balance is not needed
            val isCountDownTimer =
                bucketGroup.unlimited() && !bucketGroup.hasOnlyOneEuBucket()

            val balanceText: String
            val usedBalanceText: String
            val remainingPercentage: Int
            // An unlimited group that is not a single-EU-bucket group shows no amounts and a full
            // progress of 100.
            if (isCountDownTimer) {
                balanceText = ""
                usedBalanceText = ""
                remainingPercentage = 100
            } else {
                balanceText =
                    UiUtils.formatAmount(bucketGroup.balanceValue, true) + " " + bucketGroup.groupUnit.toDomainModel()
                        .getTranslation(context).uppercase()
                usedBalanceText =
                    if (bucketGroup.allocatedBalance.compareTo(BigDecimal.ZERO) == 0) "" else UiUtils.formatAmount(bucketGroup.allocatedBalance, true) + " " + bucketGroup.allocatedGroupUnit.toDomainModel()
                        .getTranslation(context).uppercase()
                remainingPercentage = bucketGroup.remainingPercentage
            }

            // Calls cards use only two icons: the euro icon for a group with only one EU bucket,
            // otherwise the calls type icon.
            val icon = if (bucketGroup.hasOnlyOneEuBucket()) {
                R.drawable.baseline_euro_24
            } else {
                type.icon
            }

            val title = context.getString(R.string.fragment_overview_calls)

            val buckets = listOf(
                BucketsBalanceItem(
                    title = title,
                    validUntilText = expireText,
                    highlighted = false,
                    imageResId = icon,
                    accentColorId = type.color,
                    isUnlimited = isCountDownTimer,
                    unitUnlimited = BalanceUnit.MINUTES.getTranslation(context).uppercase(),
                    leftAmount = balanceText.toString(),
                    allocatedAmount = if (usedBalanceText.isEmpty()) "" else "/$usedBalanceText",
                    progress = remainingPercentage,
                    showProgress = true,
                    trackColorId = type.trackColor,
                    bucketBalanceType = type,
                    innerItems = innerItems,
                    fup = FupType.REGULAR,
                    euAmount = if (bucketGroup.euBalance != null) {
                        context.getString(
                            R.string.fragment_overview_bucket_plan_eu_information,
                            "${UiUtils.formatAmount(bucketGroup.euBalance!!, true)} ${bucketGroup.euGroupUnit}"
                        )
                    } else {
                        ""
                    }
                )
            )

            return buckets

        }
    }

    /**
     * Follows createVoiceBuckets. A group with no plan becomes the standard SMS tariff card, and
     * any other group becomes an SMS card.
     */
    private fun createSMSBuckets(
        bucketGroup: BucketGroup,
        tariffs: TariffsData.Tariffs?
    ): List<BalanceItem> {
        val expireText = createExpirationDate(
            oneEuBucket = bucketGroup.hasOnlyOneEuBucket(),
            expireDate = bucketGroup.buckets.findExpirationDate()
        )
        val type = BucketBalanceType.SMS

        val innerItems = BucketInnerItemsFactory.createBucketInnerItem(
            context = context,
            dateFormatter = dateFormatter,
            bucketGroup = bucketGroup,
            bucketBalanceType = type,
            tariffs = tariffs
        )

        // Worked out before the no-plan check but read only in the regular-card branch.
        val isCountDownTimer = bucketGroup.unlimited() && !bucketGroup.hasOnlyOneEuBucket()

        if (bucketGroup.hasNoPlan()) {
            return listOf(
                SMSTariffFactory.createStandartSMSTariff(
                    context = context,
                    innerItems = innerItems,
                    tariffs = tariffs
                )
            )
        } else {

            // These are typed Any so they can hold either an empty string or the raw balance
            // values. Those values are interpolated directly into the text, without
            // UiUtils.formatAmount.
            val balanceText: Any
            val usedBalanceText: Any
            val remainingPercentage: Int
            if (isCountDownTimer) {
                balanceText = ""
                usedBalanceText = ""
                remainingPercentage = 100
            } else {
                balanceText = bucketGroup.balanceValue
                usedBalanceText = bucketGroup.allocatedBalance
                remainingPercentage = bucketGroup.remainingPercentage
            }

            val icon = if (bucketGroup.hasOnlyOneEuBucket()) {
                R.drawable.baseline_euro_24
            } else {
                type.icon
            }

            val title = context.getString(R.string.fragment_overview_sms_messages)

            // The allocated text is blanked only when usedBalanceText is a BigDecimal equal to
            // zero by compareTo. The cast to BigDecimal yields null for the string case, so the
            // comparison is false there.
            val buckets = listOf(
                BucketsBalanceItem(
                    title = title,
                    validUntilText = expireText,
                    highlighted = false,
                    imageResId = icon,
                    accentColorId = type.color,
                    isUnlimited = isCountDownTimer,
                    unitUnlimited = BalanceUnit.SMS.getTranslation(context),
                    leftAmount = "$balanceText ${
                        bucketGroup.groupUnit.toDomainModel().getTranslation(context).uppercase()
                    }",
                    allocatedAmount = if ((usedBalanceText as? BigDecimal)?.compareTo(BigDecimal.ZERO) == 0) "" else "/$usedBalanceText ${
                        bucketGroup.allocatedGroupUnit.toDomainModel().getTranslation(context)
                            .uppercase()
                    }",
                    progress = remainingPercentage,
                    showProgress = true,
                    trackColorId = type.trackColor,
                    bucketBalanceType = type,
                    innerItems = innerItems,
                    fup = FupType.REGULAR,
                    euAmount = if (bucketGroup.euBalance != null && bucketGroup.euGroupUnit != null) {
                        context.getString(
                            R.string.fragment_overview_bucket_plan_eu_information,
                            "${UiUtils.formatAmount(bucketGroup.euBalance!!, true)} ${bucketGroup.euGroupUnit}"
                        )
                    } else {
                        ""
                    }
                )
            )

            return buckets

        }
    }
}
