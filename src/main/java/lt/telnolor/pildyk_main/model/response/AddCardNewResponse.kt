/*
 * Gson-mapped response to adding a card, with a nullable redirect, campaign name and transaction
 * id.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class AddCardNewResponse(
    @SerializedName("paymentRedirect") val paymentRedirect: PaymentRedirect?,
    @SerializedName("campaignName") val campaignName: String?,
    @SerializedName("transactionId") val transactionId: String?
) {
    /**
     * Method, URL and string parameters for the payment redirect. These fields are non-null only
     * by declaration, since Gson does not enforce Kotlin nullability.
     */
    data class PaymentRedirect(
        @SerializedName("method") val method: String,
        @SerializedName("redirectUrl") val redirectUrl: String,
        @SerializedName("parameters") val parameters: Map<String, String>
    )
}
