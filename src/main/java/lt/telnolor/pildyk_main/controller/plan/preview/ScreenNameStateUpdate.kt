/*
 * Reducer that sets the screen name resource id in a copied preview state, leaving other fields
 * unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal class ScreenNameStateUpdate(
    private val screenNameResId: Int
) : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(old: OrderPreviewViewData) =
        old.copy(screenNameResId = screenNameResId)
}
