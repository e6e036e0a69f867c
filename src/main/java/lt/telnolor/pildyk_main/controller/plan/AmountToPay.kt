/*
 * Pairs a payment amount with its display text; asEmpty gives zero with empty text.
 */
package lt.telnolor.pildyk_main.controller.plan

import java.math.BigDecimal

data class AmountToPay(
    val value: BigDecimal,
    val text: String
) {
    companion object {
        @JvmStatic
        fun asEmpty() = AmountToPay(BigDecimal.ZERO, "")
    }
}
