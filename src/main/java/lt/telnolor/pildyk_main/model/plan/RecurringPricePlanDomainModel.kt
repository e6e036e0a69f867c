/*
 * Plain immutable record of one recurring plan: title, price and suffix, validity end date, labels
 * and buckets.
 */
package lt.telnolor.pildyk_main.model.plan

import java.math.BigDecimal
import java.util.Date

data class RecurringPricePlanDomainModel(
    val id: Long,
    val title: String,
    val validUntil: Date,
    val price: BigDecimal,
    val priceSuffix: String,
    val labels: List<PlanLabel>,
    val buckets: List<PlanBucket>
)
