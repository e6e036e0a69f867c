/*
 * Gson request body that sends an external provider's token under the keys provider and token.
 */
package lt.telnolor.pildyk_main.networking.brandtier

import com.google.gson.annotations.SerializedName

data class AuthenticateExternalRequest(
    @SerializedName("provider") val provider: ExternalAuthProvider,
    @SerializedName("token") val token: String
)
