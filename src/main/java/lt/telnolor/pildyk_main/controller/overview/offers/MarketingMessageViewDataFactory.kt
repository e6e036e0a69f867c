/*
 * Maps parsed marketing message responses to view data. Each optional price plan is flattened into
 * nullable fields, and the injected resolver picks a background from the item's list position and
 * message type.
 */
package lt.telnolor.pildyk_main.controller.overview.offers

import javax.inject.Inject

class MarketingMessageViewDataFactory @Inject constructor(private val resolver: SpecialOfferBackgroundResolver) {
    private fun createViewData(
            response: MarketingMessagesResponse,
            index: Int
    ): MarketingMessageViewData {
        return MarketingMessageViewData(
                response.offerId,
                response.messageType,
                response.title,
                response.description,
                resolver.getBackgroundById(index, response.messageType),
                response.plan?.price,
                response.plan?.promoPrice,
                response.plan?.promoApplied,
                response.plan?.priceSuffix,
                response.plan?.id,
                response.plan?.name,
                response.plan?.namePartsList,
                response.wideImage,
                response.redirectLink
        )
    }

    fun create(response: List<MarketingMessagesResponse>): List<MarketingMessageViewData> {
        return response.map {
            // indexOf finds the first equal item, so data-class duplicates share a position: for
            // [a, b, a] the resolver gets 0, 1, 0.
            createViewData(it, response.indexOf(it))
        }
    }
}
