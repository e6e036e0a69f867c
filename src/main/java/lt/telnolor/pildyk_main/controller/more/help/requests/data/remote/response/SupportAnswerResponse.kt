/*
 * Holds the support reply to a request, read by Gson; its date may be null, while body is declared
 * non-null.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SupportAnswerResponse(
    @SerializedName("date")
    val date: Date?,
    @SerializedName("body")
    val body: String
)
