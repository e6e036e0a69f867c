package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

/**
 * Change priority  request
 *
 * @param method
 */
data class ChangePriorityRequest(
    @SerializedName("method")
    val method: Int
)
