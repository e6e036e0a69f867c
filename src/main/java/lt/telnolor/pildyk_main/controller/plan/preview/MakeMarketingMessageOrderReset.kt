/*
 * Reducer that copies the view data with loading set false, giving the same result as
 * MakeMarketingMessageOrderOff.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object MakeMarketingMessageOrderReset : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(prev: OrderPreviewViewData): OrderPreviewViewData {
        return prev.copy(loading = false)
    }
}
