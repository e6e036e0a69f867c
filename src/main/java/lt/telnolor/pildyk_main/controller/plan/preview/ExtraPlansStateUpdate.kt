/*
 * Reducer that stores the received extra plans list in a copied preview state and clears its
 * loading flag.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

internal class ExtraPlansStateUpdate(
    private val extraPlans: List<ExtraPlansResponse>
) : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(old: OrderPreviewViewData) =
        old.copy(loadingExtraPlans = false, extraPlans = extraPlans)
}
