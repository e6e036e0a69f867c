/*
 * Request body holding a registration id string and an integer source, written by Gson under fixed
 * JSON keys.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

data class IxsafenInitializationRequest(
        @SerializedName("registrationId")
        val registrationId: String,
        @SerializedName("source")
        val source: Int
)
