/*
 * Same as StartOrderResetState3: yields a state copy where loading is false and everything else is
 * kept.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

object StartOrderResetState5 : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        return state.copy(
            loading = false
        )
    }
}
