/*
 * Request body with two nested settings blocks, one for alerts and one for reports. Each block has
 * an enabled flag and optional email and msisdn contacts.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName
import lt.telnolor.pildyk_main.model.response.ReportPeriod

data class TordeRiaNotificationsRequest(
        @SerializedName("alertSettings")
        val alertSettings: AlertSettings,
        @SerializedName("reportSettings")
        val reportSettings: ReportSettings
) {
    /**
     * Email and msisdn are nullable; with Gson's default settings a null contact is left out of
     * the JSON rather than sent as null.
     */
    data class AlertSettings(
            @SerializedName("email")
            val email: String?,
            @SerializedName("enabled")
            val enabled: Boolean,
            @SerializedName("msisdn")
            val msisdn: String?
    )

    /**
     * Same fields as AlertSettings, plus a required report period taken from the response model.
     */
    data class ReportSettings(
            @SerializedName("email")
            val email: String?,
            @SerializedName("enabled")
            val enabled: Boolean,
            @SerializedName("msisdn")
            val msisdn: String?,
            @SerializedName("period")
            val period: ReportPeriod
    )

}
