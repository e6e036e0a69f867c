/*
 * Returns a copy of the given ViewData with its extra plans list replaced and every other field
 * kept.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse

internal class OrderPreviewViewModelV2UpdateExtraPlans(private val extraPlans: List<ExtraPlansResponse>) :
    (ViewData) -> ViewData {

    override fun invoke(viewData: ViewData): ViewData {
        return viewData.copy(extraPlans = this.extraPlans)
    }
}
