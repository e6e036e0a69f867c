/*
 * Holds a bank-link redirect URL parsed by Gson, made Serializable for Java serialization.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BankLinkData(
    @SerializedName("redirectUrl")
    val redirectUrl: String
) : Serializable
