package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import androidx.compose.runtime.Stable

/**
 * Model for case when the user has no credit cards
 * and he choose card payments
 *
 * @param amount - money amount, EUR
 * @param msisdn - phone number
 */
@Stable
data class CardFirstTopUpRequest(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("msisdn") val msisdn: String?,
    @SerializedName("isCreditCardSaved") val isCreditCardSaved: Boolean,
    @SerializedName("setDefaultPayment") val setDefaultPayment:  Boolean
)
