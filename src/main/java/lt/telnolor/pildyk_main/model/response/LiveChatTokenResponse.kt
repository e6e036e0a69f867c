/*
 * Gson reply model holding the single token string for live chat.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class LiveChatTokenResponse(
    @SerializedName("token")
    val token: String
)
