/*
 * Holds the display data for one cancellable plan row; only selected is a var, so it can change
 * after construction.
 */
package lt.telnolor.pildyk_main.controller.cancellation

import lt.telnolor.pildyk_main.controller.overview.plans.PlanItem

/**
 * As a data class, equals and hashCode include selected, so toggling it changes equality.
 */
data class PlanCancellationViewModel(
    val id: Long,
    val title: String,
    val buckets: List<CharSequence>,
    val bucketsSelected: List<CharSequence>,
    val labels: List<PlanItem.Label>,
    val expirationTitleShort: String,
    val expirationTitleLong: String,
    val priceTitle: String?,
    val validUntil: String?,
    val vasType: Boolean = false,
    val isRecurringPlanCancellation: Boolean = false,
    val recurringRefillPeriodText: String = "",
    var selected: Boolean = false
)
