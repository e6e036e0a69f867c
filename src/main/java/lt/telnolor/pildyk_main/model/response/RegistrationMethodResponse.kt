package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

/**
 * Wraps the single JSON key "result"; callers compare the raw string themselves.
 */
data class RegistrationMethodResponse(

    // Identifies a registration method that should be used.
    @SerializedName("result")
    val result: String

)
