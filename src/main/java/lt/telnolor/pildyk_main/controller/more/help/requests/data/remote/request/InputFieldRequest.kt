/*
 * Gson body pairing a form field id with its entered value.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.request

import com.google.gson.annotations.SerializedName

data class InputFieldRequest(
    @SerializedName("id")
    val fieldId: String,
    @SerializedName("value")
    val fieldValue: String
)
