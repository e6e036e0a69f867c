/*
 * Reducer that returns a copy of VASOrderPreviewViewData with loading set to false and every other
 * field unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

internal object CancelEndState : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {
    override fun invoke(
        state: VASOrderPreviewViewData
    ): VASOrderPreviewViewData {
        return state.copy(
            loading = false
        )
    }
}
