package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request object should be used server api
 * @param source
 */
data class CustomerAuthenticationRequest(
    @SerializedName("source")
    val source: Int
)
