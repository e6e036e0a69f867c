/*
 * Returns a copy of the ViewData with only the screen title resource changed.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal class OrderPreviewViewModelV2UpdateScreenName(private val screenNameResId: Int) : (ViewData) -> ViewData {

    override fun invoke(viewData: ViewData): ViewData {
        return viewData.copy(screenNameResId = screenNameResId)
    }
}
