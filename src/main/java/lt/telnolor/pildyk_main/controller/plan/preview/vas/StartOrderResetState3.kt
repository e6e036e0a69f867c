/*
 * Reducer that returns a copy of the preview state with loading set false and every other field
 * unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

object StartOrderResetState3 : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        return state.copy(
            loading = false
        )
    }
}
