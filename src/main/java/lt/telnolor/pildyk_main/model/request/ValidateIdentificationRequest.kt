/*
 * Gson request body sending a data string with a numeric source code.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

data class ValidateIdentificationRequest(
	@SerializedName("data")
	val data: String,
	@SerializedName("source")
	val source: Int
)
