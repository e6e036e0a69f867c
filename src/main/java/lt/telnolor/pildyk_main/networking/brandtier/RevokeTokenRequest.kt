/*
 * Gson request body naming the token to revoke, which may be null.
 */
package lt.telnolor.pildyk_main.networking.brandtier

import com.google.gson.annotations.SerializedName

data class RevokeTokenRequest(
    @SerializedName("token") val token: String?
)
