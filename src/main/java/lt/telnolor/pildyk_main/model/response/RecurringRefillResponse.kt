/*
 * Gson-mapped model of one recurring refill setting.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * The next charge time and the amount are nullable, so callers must handle them being absent.
 */
data class RecurringRefillResponse(

    @SerializedName("active")
    val active: Boolean,

    @SerializedName("period")
    val period: Int,

    @SerializedName("nextChargeTime")
    val nextChargeTime: Date?,

    @SerializedName("amount")
    val amount: BigDecimal?

)
