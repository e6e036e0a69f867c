package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Model for case when the user has no credit cards
 * and he chose card payments
 *
 * @param amount - money amount, EUR
 * @param msisdn - phone number
 */
data class CardFirstTopUpNewRequest(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("msisdn") val msisdn: String?,
    @SerializedName("saveCard") val isCreditCardSaved: Boolean,
    @SerializedName("setDefaultPayment") val setDefaultPayment:  Boolean,
    @SerializedName("recurringPeriod") val recurringPeriod : Int?,
    @SerializedName("allowRecurringRefillPayments") val allowRecurringRefillPayments : Boolean?
)
