/*
 * Gson reply model whose single integer result field carries the status.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class IxsafenStatusResponse(
    @SerializedName("result")
    val result: Int
)
