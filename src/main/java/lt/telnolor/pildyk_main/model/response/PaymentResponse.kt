/*
 * Gson reply model: a required redirect URL, with optional campaign name and transaction id.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @SerializedName("campaignName")
    val campaignName: String?,
    @SerializedName("transactionId")
    val transactionId: String?,
) {
    companion object {
        /**
         * Companion constant, readable without a PaymentResponse instance.
         */
        const val DEFAULT_CAMPAIGN_NAME = "Standard"
    }
}
