package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request object for   api that check if domain is secured
 */
data class TordeRiaDomainRequest(
    @SerializedName("domain")
    val domain: String
)
