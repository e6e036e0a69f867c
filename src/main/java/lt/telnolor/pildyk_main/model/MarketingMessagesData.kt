/*
 * Wraps a list of marketing message responses in one value object.
 */
package lt.telnolor.pildyk_main.model

import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesResponse

data class MarketingMessagesData(val list: List<MarketingMessagesResponse>)
