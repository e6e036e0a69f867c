/*
 * Request body that turns one filter type on or off; type reuses the response enum, so requests
 * and responses share one mapping of its values.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName
import lt.telnolor.pildyk_main.model.response.TordeRiaFilterResponseType

data class TordeRiaFilterRequest(
        @SerializedName("type")
        val type: TordeRiaFilterResponseType,
        @SerializedName("enabled")
        val enabled: Boolean
)
