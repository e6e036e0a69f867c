/*
 * Kotlin extensions used while building a plan order. They provide totals through
 * TariffTableRenderer, the id list for the extra plans request, a blank check, and amounts as
 * two-decimal text.
 */
package zi

import app.util.TariffTableRenderer
import java.math.BigDecimal
import java.math.RoundingMode
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.response.PromoAppliedType

/** Total of the items, with the promo prices of the given promo type. */
fun List<SelectablePlanItem>.calculateAmount(promoAppliedType: PromoAppliedType): BigDecimal =
    TariffTableRenderer.sumPricesByPromoType(this, promoAppliedType)

/** Total of the items; usePromo takes promo prices where an item has one. */
fun List<SelectablePlanItem>.calculateAmount(usePromo: Boolean): BigDecimal =
    TariffTableRenderer.sumPrices(this, usePromo)

/** The ids of the items, in order, for the extra plans request. */
fun List<SelectablePlanItem>.toPlanIds(): List<Int> = map { it.id }

/**
 * True only for a non-null string that holds a non-whitespace character; " " and null both give
 * false.
 */
fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

/**
 * Amounts as plain decimal text with two places and a dot, e.g. "5.30", as the order and the
 * screen's price formatter read them.
 */
object DecimalTexts {
    // Rounds half up to two places, so 5.295 gives "5.30" and 5.3 gives "5.30". toPlainString
    // avoids exponent notation for very large or very small values.
    fun formatDecimalValueString(value: BigDecimal): String =
        value.setScale(2, RoundingMode.HALF_UP).toPlainString()
}
