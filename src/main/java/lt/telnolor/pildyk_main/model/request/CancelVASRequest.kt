package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

/**
 * Cancel VAS request
 * @property vasServiceId service id
 */
data class CancelVASRequest(
    @SerializedName("vasServiceId")
    val vasServiceId: Int
)
