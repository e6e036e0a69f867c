/*
 * Carries refill amounts decoded by Gson: a default, all offered options and a suggested list,
 * each kept as an exact BigDecimal.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class WebRefillAmounts(
        @SerializedName("refillAmountDefault") val default: BigDecimal,
        @SerializedName("refillAmountOptions") val allValues: List<BigDecimal>,
        @SerializedName("refillAmountsSuggested") val suggestedValues: List<BigDecimal>
)
