/*
 * Gson request body for ordering one or more price plans, with a numeric payment method and two
 * payment flags.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

/**
 * Serializes id under the capitalized key Id.
 */
data class PlanOrderData(
	@SerializedName("Id")
	val id: Int?,
	@SerializedName("pricePlanIds")
	val pricePlanIds: List<String>,
	@SerializedName("selectedPaymentMethod")
	val selectedPaymentMethod: Int,
	@SerializedName("changePaymentMethodToDefault")
	val changePaymentMethodToDefault: Boolean,
	@SerializedName("addCreditCardToProfile")
	val addCreditCardToProfile: Boolean
)
