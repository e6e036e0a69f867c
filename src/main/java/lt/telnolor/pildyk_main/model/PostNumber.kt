/*
 * Carries a phone number that Gson maps from the JSON field msisdn.
 */
package lt.telnolor.pildyk_main.model

import com.google.gson.annotations.SerializedName

data class PostNumber(@SerializedName("msisdn") val phoneNumber: String)
