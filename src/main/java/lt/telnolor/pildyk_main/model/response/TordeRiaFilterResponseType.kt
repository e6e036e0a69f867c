/*
 * Filter categories that Gson maps from the JSON values 0 to 4 through SerializedName.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

enum class TordeRiaFilterResponseType(val id: Int) {
    @SerializedName("0")
    SECURITY(0),

    @SerializedName("1")
    ADULT(1),

    @SerializedName("2")
    ENTERTAINMENT(2),

    @SerializedName("3")
    CRIME(3),

    @SerializedName("4")
    ADS(4);

    companion object {
        /**
         * Returns the entry whose id matches, and throws NullPointerException for any other id,
         * e.g. parse(5).
         */
        fun parse(id: Int) = entries.firstOrNull { it.id == id }!!
    }
}
