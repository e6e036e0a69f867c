/*
 * Gson body for a help request form. topicId is sent as "questionId" and files as "attachments".
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.request

import com.google.gson.annotations.SerializedName

data class MyRequestFormRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("questionId")
    val topicId: String,
    @SerializedName("fields")
    val fields: List<InputFieldRequest>,
    @SerializedName("attachments")
    val files: List<AttachmentRequest>
)
