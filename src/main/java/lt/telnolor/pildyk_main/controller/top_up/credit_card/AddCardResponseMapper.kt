/*
 * Turns an add-card response into the same add-card result type as the payment path, keeping only
 * the response's url.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

import lt.telnolor.pildyk_main.model.domain.AddCardResult
import lt.telnolor.pildyk_main.model.response.AddCardResponse

internal object AddCardResponseMapper : (AddCardResponse) -> AddCardResult {

    override fun invoke(it: AddCardResponse): AddCardResult {
        return AddCardResult(it.url)
    }
}
