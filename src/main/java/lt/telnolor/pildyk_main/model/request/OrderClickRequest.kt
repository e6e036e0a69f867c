/*
 * Request body holding a single integer, sent under the JSON key id.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

data class OrderClickRequest(
        @SerializedName("id")
        val id: Int
)
