/*
 * Gson plan label model; icon URL, text and info text are all nullable.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class PlanLabelResponse(
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("infoText")
    val infoText: String?
)
