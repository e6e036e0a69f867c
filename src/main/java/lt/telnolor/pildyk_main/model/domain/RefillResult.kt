/*
 * Carries a refill's amount, with an optional campaign name and transaction id.
 */
package lt.telnolor.pildyk_main.model.domain

import java.math.BigDecimal

data class RefillResult(val amount: BigDecimal, val campaignName: String?, val transactionId: String?) {
}
