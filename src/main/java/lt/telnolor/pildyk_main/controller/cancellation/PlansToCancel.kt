/*
 * Request body of plan ids, which Gson writes under the key pricePlanIds.
 */
package lt.telnolor.pildyk_main.controller.cancellation

import com.google.gson.annotations.SerializedName

data class PlansToCancel (
    @SerializedName("pricePlanIds")
    val ids: List<Long>
)
