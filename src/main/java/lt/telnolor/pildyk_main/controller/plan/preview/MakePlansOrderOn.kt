/*
 * Reducer that copies the view data with loading set true, other fields kept.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal object MakePlansOrderOn : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(prev: OrderPreviewViewData): OrderPreviewViewData {
        return prev.copy(loading = true)
    }
}
