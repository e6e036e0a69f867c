package lt.telnolor.pildyk_main.controller.overview.offers

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One part of a plan's name as the server sends it, e.g. value "5", unit "GB", with optional
 * additional text.
 */
data class PlanInfoResponse(
    @SerializedName("value") val value: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("additional") val additional: String?
) : Serializable
