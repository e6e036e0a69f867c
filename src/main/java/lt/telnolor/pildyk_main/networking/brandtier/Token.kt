/*
 * Gson model of a token response, holding the access token, refresh token, grant type and
 * expiresIn value.
 */
package lt.telnolor.pildyk_main.networking.brandtier

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("expiresIn") val expiresIn: Int,
    @SerializedName("grantType") val grantType: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("token") val token: String
)
