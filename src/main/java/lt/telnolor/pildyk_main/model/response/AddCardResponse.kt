/*
 * Holds the single url from the response to adding a card; @Keep stops code shrinking from
 * removing it.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class AddCardResponse(
    @SerializedName("url")
    val url: String
)
