/*
 * Gson request body that sends both the current token and its refresh token.
 */
package lt.telnolor.pildyk_main.networking.brandtier

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("token") val token: String,
    @SerializedName("refreshToken") val refreshToken: String
)
