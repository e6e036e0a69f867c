/*
 * Gson model of incident counts by kind, with the time they were last updated.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TordeRiaIncidentStatisticsResponse(
    @SerializedName("maliciousCount")
    val maliciousCount: Int,
    @SerializedName("phishingCount")
    val phishingCount: Int,
    @SerializedName("malwareCount")
    val malwareCount: Int,
    @SerializedName("lastUpdated")
    val lastUpdated: Date
) {

    /**
     * Computed again on each read, e.g. counts of 2, 1 and 3 give 6.
     */
    val total get() = maliciousCount + phishingCount + malwareCount

    companion object {
        /**
         * All counts are zero and lastUpdated is the moment of the call.
         */
        fun asEmpty() = TordeRiaIncidentStatisticsResponse(0, 0, 0, Date())
    }
}
