/*
 * Gson model for a top-level JSON array of exception entries. The class extends ArrayList, so that
 * array deserializes straight into it. Each entry pairs a filter type with its time intervals.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

class TordeRiaExceptionsResponse : ArrayList<TordeRiaExceptionsResponse.TordeRiaExceptionsResponseItem>() {

    data class TordeRiaExceptionsResponseItem(
        @SerializedName("intervals")
        val intervals: List<Interval>,
        @SerializedName("type")
        val type: TordeRiaFilterResponseType,
    ) {
        /**
         * start and end stay raw strings and days is a plain list of integers; neither is parsed
         * or range-checked here.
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
