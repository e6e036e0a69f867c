/*
 * Reducer that only sets loadingAccount to true in a copy of the view data.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object UpdateBalance : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(prev: OrderPreviewViewData): OrderPreviewViewData {
        return prev.copy(loadingAccount = true)
    }
}
