/*
 * Request body that orders a service by its integer id, with an integer payment method and two
 * boolean flags, each written by Gson under its own name.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

data class OrderVASRequest(
    @SerializedName("vasServiceId")
    val vasServiceId: Int,
    @SerializedName("selectedPaymentMethod")
    val selectedPaymentMethod: Int,
    @SerializedName("changePaymentMethodToDefault")
    val changePaymentMethodToDefault: Boolean,
    @SerializedName("addCreditCardToProfile")
    val addCreditCardToProfile: Boolean
)
