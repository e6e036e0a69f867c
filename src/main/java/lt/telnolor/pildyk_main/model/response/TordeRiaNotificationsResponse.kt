/*
 * Gson model for notification settings with one alert block and one report block, each nested type
 * mapping an email, an enabled flag and an msisdn.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class TordeRiaNotificationsResponse(
    @SerializedName("alertSettings")
    val alertSettings: AlertSettings,
    @SerializedName("reportSettings")
    val reportSettings: ReportSettings
) {
    data class AlertSettings(
        @SerializedName("email")
        val email: String?,
        @SerializedName("enabled")
        val enabled: Boolean,
        @SerializedName("msisdn")
        val msisdn: String?
    )

    /**
     * Same keys as AlertSettings plus a required period of type ReportPeriod.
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
