/*
 * Builds the SMS balance card from per-SMS prices. The card has empty expiry text, no highlight
 * and zero progress, and it takes its icon and colours from the SMS bucket type. When a tariff set
 * is given, two price rows are made from its sms section: one for the own network and one for
 * other networks. With null tariffs the tariff list is empty, so the card shows only the inner
 * items passed in.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import android.content.Context
import lt.telnolor.pildyk_main.R
import formatting.PriceFormatter
import lt.telnolor.pildyk_main.controller.overview.balances.inner.InnerItem
import lt.telnolor.pildyk_main.model.TariffsData

object SMSTariffFactory {
    fun createStandartSMSTariff(
        context: Context,
        innerItems: List<InnerItem>,
        tariffs: TariffsData.Tariffs?
    ): TariffBalanceItem {
        // A single type drives the icon, accent colour, track colour and bucketBalanceType, so
        // those four always agree.
        val balanceType = BucketBalanceType.SMS

        return TariffBalanceItem(
            title = context.getString(R.string.balances_name_texting),
            validUntilText = "",
            highlighted = false,
            imageResId = balanceType.icon,
            accentColorId = balanceType.color,
            progress = 0,
            trackColorId = balanceType.trackColor,
            innerItems = innerItems,
            tariffs = tariffs?.let {
                // The row order, own network first and then other networks, is the order in which
                // getContentDescription reads the rows aloud.
                listOfNotNull(
                    TariffItem(
                        title = context.getString(R.string.my_network),
                        tariff = PriceFormatter.format(it.sms.priceToPildykAndTele2),
                        unit = context.getString(R.string.bucket_eur_per_sms),
                        unitToVoice = context.getString(R.string.bucket_to_other_networks)
                    ),
                    TariffItem(
                        title = context.getString(R.string.other_networks),
                        tariff = PriceFormatter.format(it.sms.priceToOtherNetworks),
                        unit = context.getString(R.string.bucket_eur_per_sms),
                        unitToVoice = context.getString(R.string.bucket_to_other_networks)
                    )
                )
            } ?: emptyList(),
            bucketBalanceType = balanceType,
            fup = FupType.REGULAR
        )
    }
}
