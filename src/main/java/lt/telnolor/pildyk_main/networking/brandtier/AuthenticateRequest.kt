/*
 * Gson request body that carries msisdn and password credentials under matching JSON keys.
 */
package lt.telnolor.pildyk_main.networking.brandtier

import com.google.gson.annotations.SerializedName

data class AuthenticateRequest(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("password") val password: String
)
