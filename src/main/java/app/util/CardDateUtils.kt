/*
 * Helpers for payment-card expiry dates held as YearMonth. They parse the MM/yy text, test expiry
 * against a given day, combine expiry with card status and pick a status string resource.
 */
package app.util

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import timber.log.Timber

object CardDateUtils {
    @JvmStatic
    fun getStatusStringRes(isMain: Boolean): Int {
        return if (isMain) R.string.card_status_active else R.string.card_status_expired
    }

    @JvmStatic
    fun isExpired(currentDate: LocalDate, cardDate: YearMonth): Boolean {
        // A card stays valid through the last day of its month: for 02/24 the end date is
        // 2024-02-29, so it counts as expired only from 2024-03-01 on.
        return LocalDate.of(cardDate.year, cardDate.monthValue, cardDate.lengthOfMonth()).isBefore(currentDate)
    }

    @JvmStatic
    fun isExpiredOrInactive(currentDate: LocalDate, cardDate: YearMonth, status: CreditCardStatus): Boolean {
        if (status != CreditCardStatus.ACTIVE) {
            return true
        }

        return isExpired(currentDate, cardDate)
    }

    @JvmStatic
    fun isSameMonth(currentDate: LocalDate, another: YearMonth?): Boolean {
        return another != null
                && currentDate.year == another.year
                && currentDate.monthValue == another.monthValue
    }

    @JvmStatic
    fun parseCardDate(cardDate: String?): YearMonth? {
        if (cardDate == null) {
            return null
        }
        return try {
            // Text that does not fit MM/yy is logged and returns null, the same result as null
            // input.
            YearMonth.parse(cardDate, DateTimeFormatter.ofPattern("MM/yy"))
        } catch (pe: DateTimeParseException) {
            Timber.i(pe)
            null
        }
    }
}
