/*
 * Builds TariffBalanceItem cards for the internet bucket in two states, normal and restricted
 * under a fair usage policy (FupType.RESTRICTION). Each card carries one TariffItem with the
 * extra-data price from costTariffs.data.priceToOtherNetworks, or an empty tariffs list when
 * costTariffs is null. The normal card takes its colors and icon from BucketBalanceType.INTERNET.
 * The restricted card is highlighted, uses a pink accent, a warning icon and an error track, fixes
 * progress at FUP_ERROR_PROGRESS and attaches FupBucket.asRestriction.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import android.content.Context
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.balances.inner.InnerItem
import lt.telnolor.pildyk_main.model.TariffsData
import formatting.PriceFormatter

object DataTariffFactory {

    private const val FUP_ERROR_PROGRESS = 0

    /**
     * The caller's message becomes validUntilText, and innerItems are passed through as given.
     */
    fun createDataTariff(
        context: Context,
        message: String,
        innerItems: List<InnerItem>,
        costTariffs: TariffsData.Tariffs?
    ): TariffBalanceItem {
        return TariffBalanceItem(
            title = context.getString(R.string.data_tariff_title),
            validUntilText = message,
            highlighted = false,

            bucketBalanceType = BucketBalanceType.INTERNET,
            accentColorId = BucketBalanceType.INTERNET.color,
            imageResId = BucketBalanceType.INTERNET.icon,
            trackColorId = BucketBalanceType.INTERNET.trackColor,
            progress = 0,

            tariffs = costTariffs?.let {
                listOf(
                    TariffItem(
                        "",
                        tariff = PriceFormatter.format(it.data.priceToOtherNetworks),
                        unit = context.getString(R.string.extra_gb_1_week_default_tariffs),
                        unitToVoice = context.getString(R.string.data_1_week_with_price_accessibility_default_tariffs),
                    )
                )
            } ?: listOf(),
            innerItems = innerItems,
            fup = FupType.REGULAR
        )
    }

    fun createDataFupTariff(
        context: Context,
        costTariffs: TariffsData.Tariffs?,
        innerItems: List<InnerItem>
    ): TariffBalanceItem {
        return TariffBalanceItem(
            title = context.getString(R.string.data_tariff_title),
            validUntilText = context.getString(R.string.fup_longer_info_limited),
            highlighted = true,

            bucketBalanceType = BucketBalanceType.INTERNET,
            accentColorId = R.color.color_mobile_pink,
            imageResId = R.drawable.ic_warning_24,
            trackColorId = R.color.fup_error_track,
            progress = FUP_ERROR_PROGRESS,

            tariffs = costTariffs?.let {
                listOf(
                    TariffItem(
                        "",
                        tariff = "${it.data.priceToOtherNetworks}€",
                        unit = context.getString(R.string.extra_gb_1_week_default_tariffs),
                        unitToVoice = context.getString(R.string.data_1_week_with_price_accessibility_default_tariffs),
                    )
                )
            } ?: listOf(),
            innerItems = innerItems,

            fup = FupType.RESTRICTION,
            fupBucket = FupBucket.asRestriction(context)
        )
    }
}
