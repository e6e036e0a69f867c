/*
 * Wraps the statement items with their totals and item count, as Gson reads them from JSON;
 * asEmpty supplies a zero-valued instance.
 */
package lt.telnolor.pildyk_main.model.statement

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class StatementResponse(
    @SerializedName("items")
    val statementItems: List<StatementItem>,
    @SerializedName("total")
    val total: Total,
    @SerializedName("totalItemsCount")
    val totalItemsCount: BigDecimal,
) {

    companion object {
        /**
         * Builds a new instance on each call, with an empty list, Total.asEmpty() and a count of
         * zero, so no field is null.
         */
        fun asEmpty(): StatementResponse {
            return StatementResponse(
                statementItems = listOf(),
                total = Total.asEmpty(),
                totalItemsCount = BigDecimal.ZERO
            )
        }
    }
}
