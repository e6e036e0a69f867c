/*
 * Builds the recurring refill domain model from its response, decoding the period code and
 * formatting the next charge time.
 */
@file:JvmName("RecurringRefillDomainModelKt")

package lt.telnolor.pildyk_main.model.recurring

import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.model.response.RecurringRefillResponse

/**
 * Extension fn to convert the response model to domain model
 */
fun RecurringRefillResponse.toDomainModel(dateFormatter: DateFormatter): RecurringRefillDomainModel =
    RecurringRefillDomainModel(
        isActive = active,
        period = Period.fromInt(period),
        nextDate = nextChargeTime?.let {
            // A null charge time leaves nextDate null, since let runs only on a value.
            dateFormatter.formatDate(it, DateFormatType.LONG, true)
        },
        price = amount
    )
