/*
 * Unit tests that pin the CardDateUtils rules. A card stays usable through the last day of its
 * expiry month, any status other than ACTIVE makes it unusable, and expiry text is read only in
 * MM/yy form.
 */
package app.util

import java.time.LocalDate
import java.time.YearMonth
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CardDateUtilsTest {

    /**
     * A fixed expiry month, so no test depends on today's date.
     */
    private val april = YearMonth.of(2026, 4)

    @Test
    fun cardIsValidThroughTheLastDayOfItsMonth() {
        // 30 April is the last day of April, so the card is not expired; on 1 May it is.
        assertFalse(CardDateUtils.isExpired(LocalDate.of(2026, 4, 30), april))
        assertTrue(CardDateUtils.isExpired(LocalDate.of(2026, 5, 1), april))
    }

    @Test
    fun anyStatusButActiveMakesTheCardUnusable() {
        val today = LocalDate.of(2026, 1, 10)
        assertFalse(CardDateUtils.isExpiredOrInactive(today, april, CreditCardStatus.ACTIVE))
        // 10 January is before expiry, so the PENDING status alone makes the card unusable.
        assertTrue(CardDateUtils.isExpiredOrInactive(today, april, CreditCardStatus.PENDING))
    }

    @Test
    fun expiryTextParsesAsMonthAndTwoDigitYear() {
        assertEquals(april, CardDateUtils.parseCardDate("04/26"))
        // The ISO form and null both give null rather than throwing.
        assertNull(CardDateUtils.parseCardDate("2026-04"))
        assertNull(CardDateUtils.parseCardDate(null))
        assertTrue(CardDateUtils.isSameMonth(LocalDate.of(2026, 4, 2), april))
    }
}
