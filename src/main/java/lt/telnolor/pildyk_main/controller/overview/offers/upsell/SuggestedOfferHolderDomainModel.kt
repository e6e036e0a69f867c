/*
 * Pairs the suggested offers with a text; the use case returns both empty on failure.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.upsell

data class SuggestedOfferHolderDomainModel(
    val text: String,
    val list: List<SuggestedOfferDomainModel>
)
