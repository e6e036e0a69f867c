/*
 * Classifies a card from its status and expiry month, running the checks in order so that the
 * first match wins.
 */
package lt.telnolor.pildyk_main.controller.common

import java.time.LocalDate
import java.time.YearMonth
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import app.util.CardDateUtils

enum class CreditCardExpirationStatus {
    ACTIVE,
    CLOSE_TO_EXPIRATION,
    EXPIRED,
    ;

    companion object {
        @JvmStatic
        fun create(
            currentDate: LocalDate,
            month: YearMonth?,
            status: CreditCardStatus
        ): CreditCardExpirationStatus {
            return when {
                // Any non-ACTIVE status gives EXPIRED whatever the date. With today in May, an
                // April card is EXPIRED at the isAfter check, while May or June cards go on to
                // isSameMonth.
                status != CreditCardStatus.ACTIVE -> EXPIRED
                month == null -> EXPIRED
                YearMonth.from(currentDate.atStartOfDay()).isAfter(month) -> EXPIRED
                CardDateUtils.isSameMonth(currentDate, month) -> CLOSE_TO_EXPIRATION
                else -> ACTIVE
            }
        }
    }

}
