/*
 * Reducer that copies the view data with loading set to false and leaves all other fields
 * unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

internal object FinishOrderState : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {
    override fun invoke(
        state: VASOrderPreviewViewData
    ): VASOrderPreviewViewData {
        return state.copy(
            loading = false
        )
    }
}
