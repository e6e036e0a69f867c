package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request object for finalizing registration
 * @param source
 */
data class FinalizeRegistrationRequest(
    @SerializedName("source")
    val source: Int
)
