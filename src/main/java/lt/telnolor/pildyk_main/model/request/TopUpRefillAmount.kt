/*
 * Gson request body for a top-up amount with optional recurrence settings.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * With Gson's default settings, a null recurringPeriod or allowRecurringRefillPayments is left out
 * of the JSON.
 */
data class TopUpRefillAmount(
	@SerializedName("amount")
	val amount: BigDecimal,
	@SerializedName("recurringPeriod")
	val recurringPeriod: Int?,
	@SerializedName("allowRecurringRefillPayments")
	val allowRecurringRefillPayments: Boolean?
)
