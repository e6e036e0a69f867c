/*
 * Most members have default getters. An implementation need only supply name, id, the three price
 * fields and isSelected, and can override the rest when it has real values.
 */
package lt.telnolor.pildyk_main.controller.plan.v2

import java.math.BigDecimal

import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel
import lt.telnolor.pildyk_main.model.response.PromoAppliedType

/**
 * A plan entry that can be shown and toggled as selected; name and selection state are mutable.
 */
interface SelectablePlanItem {

    /**
     * Mutable, so any holder of the item can rename it.
     */
    var name: String?

    val id: Int

    // Integer.MIN_VALUE stands for no period; callers must check for it before doing
    // arithmetic or display.
    val periodInDays: Int get() = Int.MIN_VALUE

    /**
     * The unlimited flags default to false, so items without an override count as limited.
     */
    val dataUnlimited: Boolean get() = false

    // The promo getters default to null, so callers must handle a missing promo.
    val promoApplied: PromoAppliedType? get() = null

    /**
     * Does nothing by default, so setting a promo name has no effect unless overridden.
     */
    var promoName: String?
        get() = null
        set(value) {}

    val promoLabel: String? get() = null

    val smsUnlimited: Boolean get() = false

    val isRecurring: Boolean get() = false

    // Empty lists instead of null, so callers can iterate without checks.
    val extraPlansIds: List<Int> get() = emptyList()

    /**
     * Nullable; the preview and confirmation screens show an empty string when it is null.
     */
    val price: BigDecimal?

    val promoPrice: BigDecimal?

    val priceSuffix: String?

    // Without an override, an item lands in the hidden section.
    val displaySection: SectionTypeDomainModel get() = SectionTypeDomainModel.HIDDEN

    /**
     * The only required mutable flag; selection is toggled by writing it.
     */
    var isSelected: Boolean

    val images: List<String> get() = emptyList()
}
