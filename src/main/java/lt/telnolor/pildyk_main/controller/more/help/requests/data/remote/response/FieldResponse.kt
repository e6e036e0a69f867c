/*
 * Describes one form field decoded by Gson. Only label and type are declared non-null, and
 * possibleValues comes from a JSON object whose keys and values are both strings.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response

import com.google.gson.annotations.SerializedName

data class FieldResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String,
    @SerializedName("defaultValue")
    val defaultValue: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("possibleValues")
    val possibleValues: Map<String, String>?,
    @SerializedName("type")
    val type: Int
)
