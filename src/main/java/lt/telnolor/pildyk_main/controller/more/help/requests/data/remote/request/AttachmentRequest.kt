/*
 * Gson body for one attached file. The file name is serialized under the key "filename".
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.request

import com.google.gson.annotations.SerializedName

data class AttachmentRequest(
    @SerializedName("content")
    val content: String,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("filename")
    val fileName: String
)
