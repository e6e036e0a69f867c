/*
 * Wraps the one result string that Gson decodes from the JSON key result.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class ValidateIdentificationResponse(
        @SerializedName("result")
        val result: String
)
