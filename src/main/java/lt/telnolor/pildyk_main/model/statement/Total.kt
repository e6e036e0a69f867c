/*
 * Holds the summed data, duration and money of a statement, read from its "total" JSON object.
 */
package lt.telnolor.pildyk_main.model.statement

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Total(
    @SerializedName("data")
    val data: BigDecimal,
    @SerializedName("duration")
    val duration: BigDecimal,
    @SerializedName("money")
    val money: BigDecimal,
) {

    companion object {
        /**
         * Sets all three sums to BigDecimal.ZERO; StatementResponse.asEmpty uses this for its
         * total.
         */
        fun asEmpty(): Total {
            return Total(
                data = BigDecimal.ZERO,
                duration = BigDecimal.ZERO,
                money = BigDecimal.ZERO
            )
        }
    }
}
