/*
 * Gson request body whose only field is a numeric source code.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

data class SendChallengeRequest(
	@SerializedName("source")
	val source: Int
)
