/*
 * Gson request body pairing a uid with a redirect URL, a scheme string, a theme flag and a numeric
 * source code.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

data class RegistrationMethodRequest(
	@SerializedName("uid")
	val uid: String,
	@SerializedName("redirectUrl")
	val redirectUrl: String,
	@SerializedName("useDarkTheme")
	val useDarkTheme: Boolean,
	@SerializedName("source")
	val source: Int,
	@SerializedName("scheme")
	val scheme: String
)
