/*
 * Gson-mapped record of one incident: when it happened, its domain and country, whether it was
 * bypassed, and its types.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Incident(
    @SerializedName("domain") val domain: String?,
    @SerializedName(value = "timestamp") val timestamp: Date,
    @SerializedName("bypass") val bypass: Boolean,
    @SerializedName("country") val country: String?,
    @SerializedName("incidentTypes") val incidentTypes: List<IncidentType>?
)
