/*
 * Holds one recurring refill so it can be shown as an AdditionalService, adding a period and a
 * next charge date to the shared fields.
 */
package lt.telnolor.pildyk_main.model.recurring

import java.math.BigDecimal

import lt.telnolor.pildyk_main.controller.overview.services.AdditionalService

/**
 * Only period, nextDate, isActive and price lack defaults; id and validityDays default to
 * Int.MIN_VALUE, and isSelected and name stay mutable.
 */
data class RecurringRefillDomainModel(
    val period: Period,
    val nextDate: String?,
    override val isActive: Boolean,
    override val price: BigDecimal?,
    override val description: String = "",
    override val fullDescription: String = "",
    override val imageUrls: List<String> = emptyList(),
    override val isCancelable: Boolean = true,
    override val expirationTitle: String = "",
    override val expirationDate: String? = null,
    override val keyword: String? = null,
    override val validityDays: Int = Int.MIN_VALUE,
    override val dataAmountDescription: String? = null,
    override val id: Int = Int.MIN_VALUE,
    override var isSelected: Boolean = false,
    override var name: String? = null,
    override val promoPrice: BigDecimal? = null,
    override val priceSuffix: String? = null
) : AdditionalService
