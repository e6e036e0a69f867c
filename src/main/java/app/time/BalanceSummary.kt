package app.time

/**
 * Amount texts and fill percentage of one bucket's balance; empty amounts mean "no figure".
 */
data class BalanceSummary(
    val leftAmount: String,
    val allocatedAmount: String,
    val percent: Int
)
