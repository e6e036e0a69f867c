/*
 * Holds a data gift's prize name, message and extra text read from the JSON key additional;
 * Serializable for Java serialization.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DataGiftResponse(
    @SerializedName("prizeName")
    val prizeName: String,
    @SerializedName("additional")
    val additionalInformation: String,
    @SerializedName("message")
    val message: String
) : Serializable
