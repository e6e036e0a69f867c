/*
 * Reducer that marks the card as loading in a copied preview state.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object PaymentTypeLoadedUpdate : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(old: OrderPreviewViewData) =
        old.copy(loadingCard = true)
}
