package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The number of the user's requests with answers not yet read.
 */
data class UnreadRequestsResponse(
    @SerializedName("count")
    val count: Int
)
