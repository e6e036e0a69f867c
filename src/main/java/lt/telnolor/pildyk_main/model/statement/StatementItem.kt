/*
 * Holds one statement line as Gson reads it from JSON; only price and title are non-nullable.
 */
package lt.telnolor.pildyk_main.model.statement

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StatementItem(
    @SerializedName("dataAmount")
    val dataAmount: String?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("duration")
    val durationInMinutes: String?,
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("price")
    val price: String,
    @SerializedName("title")
    val title: String
)
