/*
 * Builds the tariff rows for calls, SMS and mobile data from TariffsData.Tariffs, each row a
 * TariffInnerItem wrapping a TariffItem whose price text comes from PriceFormatter.format. Labels,
 * units and descriptions are resolved as string resources through the Context passed in, so that
 * Context must be able to reach the app's resources. Every builder sets showProgress with progress
 * fixed at 0. No state is kept between calls, and each call creates new items.
 */
package lt.telnolor.pildyk_main.controller.overview.balances.inner

import formatting.PriceFormatter
import android.content.Context
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.balances.BucketBalanceType
import lt.telnolor.pildyk_main.controller.overview.balances.FupBucket
import lt.telnolor.pildyk_main.controller.overview.balances.TariffItem
import lt.telnolor.pildyk_main.model.TariffsData

object TariffInnerItemsFactory {


    /**
     * Returns two call rows that share the CALLS icon and colors and differ only in message, title
     * and which voice price is formatted. The order is fixed: the row built from
     * priceToOtherNetworks always comes second.
     */
    fun createStandartCallsTariff(
        context: Context,
        data: TariffsData.Tariffs?
    ): List<InnerItem> {
        // Missing tariff data yields an empty list rather than null, so callers get no rows and
        // need no null check.
        if (data == null) {
            return emptyList()
        }

        return listOf(
            TariffInnerItem(
                imageResId = BucketBalanceType.CALLS.icon,
                accentColorId = BucketBalanceType.CALLS.color,
                trackColorId = BucketBalanceType.CALLS.trackColor,
                message = context.getString(R.string.home_screen_call_balance),
                tariff = TariffItem(
                    title = context.getString(R.string.home_screen_call_balance),
                    tariff = PriceFormatter.format(data.voice.priceToPildykAndTele2),
                    unit = context.getString(R.string.common_per_minute),
                    unitToVoice = context.getString(R.string.home_screen_tariff_connection_to_pildyk_and_tele2_numbers_description)
                ),
                showProgress = true,
                progress = 0,
            ),
            TariffInnerItem(
                imageResId = BucketBalanceType.CALLS.icon,
                accentColorId = BucketBalanceType.CALLS.color,
                trackColorId = BucketBalanceType.CALLS.trackColor,
                message = context.getString(R.string.home_screen_call_balance_to_other_network_balance),
                tariff = TariffItem(
                    title = context.getString(R.string.home_screen_call_balance_to_other_network_balance),
                    tariff = PriceFormatter.format(data.voice.priceToOtherNetworks),
                    unit = context.getString(R.string.common_per_minute),
                    unitToVoice = context.getString(R.string.home_screen_tariff_connection_to_pildyk_and_tele2_numbers_description)
                ),
                showProgress = true,
                progress = 0,
            ),
        )
    }

    /**
     * Has the same two-row shape and order as the call builder, but the prices come from data.sms
     * and the unit is per SMS. The accent and track colors come from dedicated tariff SMS color
     * resources instead of BucketBalanceType.SMS; only the icon is taken from that enum.
     */
    fun createStandartSMSTariff(
        context: Context,
        data: TariffsData.Tariffs?
    ): List<InnerItem> {
        if (data == null) {
            return emptyList()
        }

        return listOf(
            TariffInnerItem(
                imageResId = BucketBalanceType.SMS.icon,
                accentColorId = R.color.tariffSMSBalance,
                trackColorId = R.color.tariffSMSTrackColor,
                message = context.getString(R.string.home_screen_call_balance),
                tariff = TariffItem(
                    title = context.getString(R.string.home_screen_call_balance),
                    tariff = PriceFormatter.format(data.sms.priceToPildykAndTele2),
                    unit = context.getString(R.string.common_per_sms),
                    unitToVoice = context.getString(R.string.home_screen_tariff_of_sms_to_pildyk_and_tele2_numbers_description)
                ),
                showProgress = true,
                progress = 0,
            ),
            TariffInnerItem(
                imageResId = BucketBalanceType.SMS.icon,
                accentColorId = R.color.tariffSMSBalance,
                trackColorId = R.color.tariffSMSTrackColor,
                message = context.getString(R.string.home_screen_call_balance_to_other_network_balance),
                tariff = TariffItem(
                    title = context.getString(R.string.home_screen_call_balance_to_other_network_balance),
                    tariff = PriceFormatter.format(data.sms.priceToOtherNetworks),
                    unit = context.getString(R.string.common_per_sms),
                    unitToVoice = context.getString(R.string.home_screen_tariff_of_internet_description)
                ),
                showProgress = true,
                progress = 0,
            ),
        )
    }

    /**
     * Returns exactly one data row, always marked active and carrying an empty FupBucket. Only
     * data.data.priceToOtherNetworks is formatted. The declared return type is
     * List<TariffInnerItem> rather than List<InnerItem>.
     */
    fun createStandartDataTariff(
        context: Context,
        data: TariffsData.Tariffs?
    ): List<TariffInnerItem> {
        if (data == null) {
            return emptyList()
        }

        return listOf(
            TariffInnerItem(
                imageResId = BucketBalanceType.INTERNET.icon,
                accentColorId = BucketBalanceType.INTERNET.color,
                trackColorId = BucketBalanceType.INTERNET.trackColor,
                message = context.getString(R.string.home_screen_data_balance),
                tariff = TariffItem(
                    title = "",
                    tariff = PriceFormatter.format(data.data.priceToOtherNetworks),
                    unit = context.getString(R.string.common_per_mega_byte),
                    unitToVoice = context.getString(R.string.home_screen_tariff_of_internet_description)
                ),
                showProgress = true,
                isActive = true,
                progress = 0,
                fupBucket = FupBucket.asEmpty()
            )
        )
    }


    /**
     * Builds a single data row like createStandartDataTariff, but the caller chooses the message,
     * the highlight and the styling, with bucketBalanceType supplying the icon and both colors.
     * For example, fup = true with isHighlighted = false gives an inactive row carrying a
     * restriction bucket.
     */
    fun createFupDataTariff(
        context: Context,
        message: String,
        fup: Boolean,
        isHighlighted: Boolean,
        data: TariffsData.Tariffs?,
        bucketBalanceType: BucketBalanceType,
    ): InnerItem? {
        // This builder returns null for missing data, unlike the list builders, which return an
        // empty list.
        if (data == null) {
            return null;
        }

        return TariffInnerItem(
            imageResId = bucketBalanceType.icon,
            accentColorId = bucketBalanceType.color,
            trackColorId = bucketBalanceType.trackColor,
            message = message,
            tariff = TariffItem(
                title = "",
                tariff = PriceFormatter.format(data.data.priceToOtherNetworks),
                unit = context.getString(R.string.common_per_mega_byte),
                unitToVoice = context.getString(R.string.home_screen_tariff_of_internet_description)
            ),
            showProgress = true,
            isActive = isHighlighted,
            progress = 0,
            fupBucket = if (fup) {
                // Only fup = true attaches the restriction bucket, built from the Context.
                // Otherwise the row gets the same empty bucket as the standard data row.
                FupBucket.asRestriction(context);
            } else {
                FupBucket.asEmpty()
            },
        )
    }
}
