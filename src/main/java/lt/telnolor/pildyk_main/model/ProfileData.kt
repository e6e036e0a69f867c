/*
 * Pairs a nullable msisdn with a non-null password, which Gson maps under those field names.
 */
package lt.telnolor.pildyk_main.model

import com.google.gson.annotations.SerializedName

data class ProfileData(@SerializedName("msisdn") val msisdn: String?, @SerializedName("password") val password: String)
