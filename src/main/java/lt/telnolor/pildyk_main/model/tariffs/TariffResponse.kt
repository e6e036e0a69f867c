/*
 * Describes a named tariff whose sms, voice and data values may each be null when JSON omits them.
 */
package lt.telnolor.pildyk_main.model.tariffs

import com.google.gson.annotations.SerializedName

data class TariffResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("sms")
    val sms: TariffValues?,
    @SerializedName("voice")
    val voice: TariffValues?,
    @SerializedName("data")
    val data: TariffValues?,
)
