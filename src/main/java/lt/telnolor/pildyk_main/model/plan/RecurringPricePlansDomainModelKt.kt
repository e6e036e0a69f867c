/*
 * Converts recurring price plan responses into one domain model, mapping each response to a plan
 * with its labels and buckets copied field by field.
 */
@file:JvmName("RecurringPricePlansDomainModelKt")

package lt.telnolor.pildyk_main.model.plan

import lt.telnolor.pildyk_main.model.response.RecurringPricePlansResponse

fun List<RecurringPricePlansResponse>.toDomainModel(): RecurringPricePlansDomainModel =
    RecurringPricePlansDomainModel(map {
        // Absent labels or buckets become empty lists, so the domain plan never holds null
        // collections.
        RecurringPricePlanDomainModel(id = it.id, title = it.title, validUntil = it.validUntil,
            price = it.price, priceSuffix = it.priceSuffix, labels = it.labels?.map{ plan ->
                PlanLabel(iconUrl = plan.iconUrl, text = plan.text, infoText = plan.infoText)
            } ?: emptyList(), buckets = it.buckets?.map {bucket ->
                PlanBucket(promoValue = bucket.promoValue, value = bucket.value,
                    suffix = bucket.suffix, additionalText = bucket.additionalText)
            }?: emptyList())
    })
