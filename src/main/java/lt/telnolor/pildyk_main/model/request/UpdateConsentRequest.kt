/*
 * Gson request body that sets one consent type to an agreement status, both sent as integer codes.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

data class UpdateConsentRequest(
	@SerializedName("consentType")
	val consentType: Int,
	@SerializedName("consentAgreementStatus")
	val consentAgreementStatus: Int
)
