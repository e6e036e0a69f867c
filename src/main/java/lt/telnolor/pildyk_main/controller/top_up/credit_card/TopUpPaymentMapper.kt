/*
 * Builds a refill result from a payment response by pairing the amount fixed at construction with
 * the response's campaign name and transaction id.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

import java.math.BigDecimal

import lt.telnolor.pildyk_main.model.domain.RefillResult
import lt.telnolor.pildyk_main.model.response.PaymentResponse

internal class TopUpPaymentMapper(
    private val amount: BigDecimal
) : (PaymentResponse) -> RefillResult {

    override fun invoke(it: PaymentResponse): RefillResult {
        return RefillResult(
                amount,
                it.campaignName,
                it.transactionId
        )
    }
}
