package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Bank link  request
 *
 */
data class BankLinkRequest(
    @SerializedName("providerId") val providerId: String,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("msisdn") val phoneNumber: String
)
