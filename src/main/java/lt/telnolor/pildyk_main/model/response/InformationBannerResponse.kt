/*
 * Gson-mapped banner: its type, the numeric locations where it shows, its texts, an optional image
 * and button link, and a priority number.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class InformationBannerResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("typeId") val type: InfoBannerType?,
    @SerializedName("locations") var location: List<Int>,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("buttonText") var buttonText: String?,
    @SerializedName("imageUrl") var imageUrl: String?,
    @SerializedName("buttonUrl") var buttonUrl: String?,
    @SerializedName("priority") var priority: Int
) {
    /**
     * Gson maps the JSON typeId values "1" to "4" onto these constants, and an unmatched value
     * leaves type null.
     */
    enum class InfoBannerType {
        @SerializedName("1")
        INFO,
        @SerializedName("2")
        WARNING,
        @SerializedName("3")
        ERROR,
        @SerializedName("4")
        MODAL
    }
}
