/*
 * Suggested offers plus a text; the JSON key items fills the property named list.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.SuggestedOfferResponse

data class SuggestedOfferHolderResponse(

    @SerializedName("text")
    val text: String,

    @SerializedName("items")
    val list: List<SuggestedOfferResponse>

)
