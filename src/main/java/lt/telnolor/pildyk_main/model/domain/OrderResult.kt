package lt.telnolor.pildyk_main.model.domain

import java.io.Serializable

/**
 * All fields default to null; Serializable lets instances travel through Java serialization.
 */
data class OrderResult(val paymentRedirectUrl: String? = null, val campaignName: String? = null, val transactionId : String? = null) : Serializable {
    /** Form parameters for the payment page; the order endpoints send none, so it stays null. */
    val parameters: Map<String, String>? = null
}
