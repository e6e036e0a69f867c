/*
 * Carries one request's full detail as decoded by Gson: the id, title, status and date keys that
 * MyRequestResponse also reads, plus the support answer taken from the response key, and the lists
 * of fields and attachments.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MyRequestInfoResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("date")
    val date: Date,
    @SerializedName("response")
    val supportAnswer: SupportAnswerResponse,
    @SerializedName("fields")
    val fields: List<FieldResponse>,
    @SerializedName("attachments")
    val attachments: List<AttachmentResponse>
)
