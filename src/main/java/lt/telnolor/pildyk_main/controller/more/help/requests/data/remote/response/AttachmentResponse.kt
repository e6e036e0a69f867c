/*
 * Holds one attachment decoded by Gson: content and content type as strings, and fileName read
 * from the lowercase filename key.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    @SerializedName("content")
    val content: String,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("filename")
    val fileName: String,
)
