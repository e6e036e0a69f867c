/*
 * Holds one labelled statistic whose value Gson parses as a BigDecimal, which keeps exact decimal
 * digits.
 */
package lt.telnolor.pildyk_main.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Statistics(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: BigDecimal
)
