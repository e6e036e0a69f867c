/*
 * Maps a payment response to an add-card result that keeps only its redirect URL and drops every
 * other field.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

import lt.telnolor.pildyk_main.model.domain.AddCardResult
import lt.telnolor.pildyk_main.model.response.PaymentResponse

internal object AddCardPaymentMapper : (PaymentResponse) -> AddCardResult {

    override fun invoke(it: PaymentResponse): AddCardResult {
        return AddCardResult(it.redirectUrl)
    }
}
