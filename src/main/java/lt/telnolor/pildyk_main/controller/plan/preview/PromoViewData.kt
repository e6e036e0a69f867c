/*
 * Promo block state, hidden by default, with every resource id defaulting to -1.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

data class PromoViewData(
    val isVisible: Boolean = false,
    val promoTitle: Int = -1,
    val promoText: Int = -1,
    val promoNotice: Int = -1,
    val isPromoNoticeVisible: Boolean = false
)
