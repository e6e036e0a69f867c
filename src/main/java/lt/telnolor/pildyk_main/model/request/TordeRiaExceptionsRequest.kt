/*
 * Request body that is itself a JSON array. Gson writes this ArrayList subclass as a plain list of
 * items, and each item pairs a filter type with its time intervals.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName
import lt.telnolor.pildyk_main.model.response.TordeRiaFilterResponseType

class TordeRiaExceptionsRequest : ArrayList<TordeRiaExceptionsRequest.TordeRiaExceptionsRequestItem>() {
    data class TordeRiaExceptionsRequestItem(
            @SerializedName("intervals")
            val intervals: List<Interval>,
            @SerializedName("type")
            val type: TordeRiaFilterResponseType
    ) {
        /**
         * Days are integers, and start and end are plain strings; nothing here checks their format
         * or range, so they go out exactly as set.
         */
        data class Interval(
                @SerializedName("days")
                val days: List<Int>,
                @SerializedName("end")
                val end: String,
                @SerializedName("start")
                val start: String
        )
    }
}
