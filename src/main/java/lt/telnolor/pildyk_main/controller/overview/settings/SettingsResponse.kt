/*
 * Carries one setting record as four strings, mapped from identically named JSON keys through
 * Gson.
 */
package lt.telnolor.pildyk_main.controller.overview.settings

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("createdAt") val createdAt: String,
)
