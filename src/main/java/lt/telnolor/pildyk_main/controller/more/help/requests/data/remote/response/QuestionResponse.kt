/*
 * Holds one selectable question decoded by Gson, with its id, a short name and fullName.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response

import com.google.gson.annotations.SerializedName

data class QuestionResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("fullName")
    val fullName: String
)
