/*
 * Formats prices by appending the euro sign to the amount text from UiUtils, with an overload that
 * parses server text first.
 */
package formatting

import app.util.UiUtils
import java.math.BigDecimal

/**
 * Prices as shown to the user: the amount in the app's number format followed by the euro sign,
 * e.g. "5,30 €".
 */
object PriceFormatter {

    /**
     * JvmOverloads also gives Java callers format(amount), with compact set to false.
     */
    @JvmStatic
    @JvmOverloads
    fun format(amount: BigDecimal?, compact: Boolean = false): String =
        UiUtils.formatAmount(amount, compact) + " €"

    /** Same, for a price the server sends as text, e.g. "0.05". */
    @JvmStatic
    fun format(amount: String): String = format(BigDecimal(amount))
}
