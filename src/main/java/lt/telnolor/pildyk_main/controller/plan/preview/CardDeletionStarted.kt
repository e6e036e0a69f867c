/*
 * Reducer that marks the card as loading when a card deletion begins.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

object CardDeletionStarted : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(currentState: OrderPreviewViewData): OrderPreviewViewData {
        return currentState.copy(loadingCard = true)
    }
}
