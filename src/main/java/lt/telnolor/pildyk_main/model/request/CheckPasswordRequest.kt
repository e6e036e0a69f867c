package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

/**
 * Password check request
 *
 * @param password
 */
data class CheckPasswordRequest(
    @SerializedName("password")
    val password: String
)
