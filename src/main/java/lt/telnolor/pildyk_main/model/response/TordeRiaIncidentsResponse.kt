/*
 * Gson model of one page of incidents. It holds counts per kind, the page window given by limit
 * and offset, and totalCount. The JSON key list maps to incidents.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class TordeRiaIncidentsResponse(
    @SerializedName("maliciousCount")
    val maliciousCount: Int,
    @SerializedName("malwareCount")
    val malwareCount: Int,
    @SerializedName("phishingCount")
    val phishingCount: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("list")
    val incidents: List<Incident>
)
