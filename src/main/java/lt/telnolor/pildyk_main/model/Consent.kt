/*
 * Consent entry read by Gson; its status maps through ConsentAgreementStatus, and description and
 * title may be null.
 */
package lt.telnolor.pildyk_main.model

import com.google.gson.annotations.SerializedName

data class Consent(
    @SerializedName("consentAgreementStatus")
    val consentAgreementStatus: ConsentAgreementStatus,
    @SerializedName("consentType")
    val consentType: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?
)
