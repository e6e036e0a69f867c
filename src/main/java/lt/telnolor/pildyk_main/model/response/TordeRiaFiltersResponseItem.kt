/*
 * Gson model of one filter category's enabled state.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class TordeRiaFiltersResponseItem(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("type")
    val type: TordeRiaFilterResponseType
)
