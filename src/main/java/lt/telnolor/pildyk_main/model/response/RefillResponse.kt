/*
 * Refill result: a required amount plus an optional campaign name and transaction ID.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Implements Serializable, so any field added here must be serializable too.
 */
data class RefillResponse(
    @SerializedName("amount")
    val amount: BigDecimal,

    @SerializedName("campaignName")
    val campaignName: String?,

    @SerializedName("transactionId")
    val transactionId: String?

) : Serializable
