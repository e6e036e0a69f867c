/*
 * Holds a request summary decoded by Gson: id, title, integer status and date, the same four keys
 * MyRequestInfoResponse reads first.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MyRequestResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("date")
    val date: Date
)
