package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class to hold order success information from API response
 */
data class OrderSuccessData(
    @SerializedName("firstDataUrl")
    val firstDataUrl: String? = null,

    @SerializedName("campaignName")
    val campaignNameRaw: String? = null,

    @SerializedName("transactionId")
    val transactionId: String? = null,

    @SerializedName("urlType")
    val urlType: String? = null,

    @SerializedName("message")
    val message: String? = null
) : Serializable {

    companion object {
        /**
         * Used whenever the response carries no campaign name.
         */
        const val DEFAULT_CAMPAIGN_NAME = "Standard"
    }

    /**
     * Returns the campaign name, falling back to [DEFAULT_CAMPAIGN_NAME] if not provided
     */
    val campaignNameAsString: String
        get() = campaignNameRaw ?: DEFAULT_CAMPAIGN_NAME
}
