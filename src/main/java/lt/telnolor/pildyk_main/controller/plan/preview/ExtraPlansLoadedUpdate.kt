/*
 * Reducer that marks extra plans as loading in a copied preview state.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object ExtraPlansLoadedUpdate : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(old: OrderPreviewViewData) =
        old.copy(loadingExtraPlans = true)
}
