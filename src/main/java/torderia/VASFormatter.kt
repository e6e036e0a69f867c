/*
 * Turns a service's raw price and expiration date into display strings. Number formatting is
 * delegated to PriceFormatter and date formatting to the DateFormatter passed in.
 */
package torderia

import android.content.Context
import formatting.PriceFormatter
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter

object VASFormatter {
    fun formatPrice(price: BigDecimal, priceSuffix: String, context: Context): String {
        val money = PriceFormatter.format(price)
        // The suffix is appended directly with no separator, and an empty suffix leaves the price
        // unchanged.
        val formattedPrice = money + if (priceSuffix.isEmpty()) "" else priceSuffix
        return formattedPrice
    }

    fun formatExpirationDate(expirationDate: Date, dateFormatter: DateFormatter): String {
        return dateFormatter.formatDate(expirationDate, DateFormatType.SHORT, true)
    }

    fun formatExpirationDateCapitalized(expirationDate: Date,
                                        dateFormatter: DateFormatter): String {
        // Uses the same SHORT format as formatExpirationDate, and only the first character is
        // changed afterwards.
        var string: String = dateFormatter.formatDate(expirationDate, DateFormatType.SHORT, true)
        // The check keeps an empty formatted date from failing on string[0].
        if (string.isNotEmpty()) {
            // Locale.ROOT keeps the uppercasing independent of the device language. For example, a
            // text starting with "m" comes out starting with "M".
            string = string[0].toString().uppercase(Locale.ROOT) + string.substring(1)
        }
        return string
    }
}
