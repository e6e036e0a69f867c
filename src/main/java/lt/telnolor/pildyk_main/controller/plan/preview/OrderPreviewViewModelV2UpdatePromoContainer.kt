/*
 * Returns a copy of the ViewData with only its promo section replaced.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal class OrderPreviewViewModelV2UpdatePromoContainer(private val promo: PromoViewData): (ViewData) -> ViewData {

    override fun invoke(viewData: ViewData): ViewData {
        return viewData.copy(promo = promo)
    }
}
