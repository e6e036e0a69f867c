/*
 * Builds the calls balance card from per-minute voice prices. It follows the same layout as the
 * SMS card: empty expiry text, no highlight, zero progress, and icon and colours taken from the
 * CALLS bucket type. A non-null tariff set yields an own-network row and an other-networks row,
 * each priced from the voice section. A null set gives an empty tariff list, leaving only the
 * inner items.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import android.content.Context
import lt.telnolor.pildyk_main.R
import formatting.PriceFormatter
import lt.telnolor.pildyk_main.controller.overview.balances.inner.InnerItem
import lt.telnolor.pildyk_main.model.TariffsData

object VoiceTariffFactory {
    fun createStandartVoiceTariff(
        context: Context,
        innerItems: List<InnerItem>,
        tariffs: TariffsData.Tariffs?
    ): TariffBalanceItem {
        val balanceType = BucketBalanceType.CALLS

        return TariffBalanceItem(
            title = context.getString(R.string.balances_data),
            validUntilText = "",
            highlighted = false,
            imageResId = balanceType.icon,
            accentColorId = balanceType.color,
            progress = 0,
            trackColorId = balanceType.trackColor,
            innerItems = innerItems,
            tariffs = tariffs?.let {
                // Both rows share the per-minute unit string and the same spoken suffix, so only
                // the title and price differ between them.
                listOfNotNull(
                    TariffItem(
                        title = context.getString(R.string.my_network),
                        tariff = PriceFormatter.format(it.voice.priceToPildykAndTele2),
                        unit = context.getString(R.string.bucket_eur_per_min),
                        unitToVoice = context.getString(R.string.bucket_to_my_network)
                    ),
                    TariffItem(
                        title = context.getString(R.string.other_networks),
                        tariff = PriceFormatter.format(it.voice.priceToOtherNetworks),
                        unit = context.getString(R.string.bucket_eur_per_min),
                        unitToVoice = context.getString(R.string.bucket_to_my_network)
                    )
                )
            } ?: emptyList(),
            fup = FupType.REGULAR,
            bucketBalanceType = balanceType
        )
    }
}
