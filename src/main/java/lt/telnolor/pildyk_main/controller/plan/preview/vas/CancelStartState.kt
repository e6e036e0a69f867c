/*
 * Reducer that returns a copy of VASOrderPreviewViewData with loading set to true and every other
 * field unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

internal object CancelStartState : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {
    override fun invoke(
        state: VASOrderPreviewViewData
    ): VASOrderPreviewViewData {
        return state.copy(
            loading = true
        )
    }
}
