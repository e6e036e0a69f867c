/*
 * Reducer that copies the view data with loading false, same as MakePlansOrderOff.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object MakePlansOrderReset : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(prev: OrderPreviewViewData): OrderPreviewViewData {
        return prev.copy(loading = false)
    }
}
