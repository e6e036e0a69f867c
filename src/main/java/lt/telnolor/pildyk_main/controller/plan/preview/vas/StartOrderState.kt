/*
 * Copies the view data with loading set to true and leaves the card and payment selection
 * untouched. FinishOrderState and HandleErrorState are the reducers that set loading back to
 * false.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

// Shows loading when the order starts
internal object StartOrderState : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {
    override fun invoke(
        state: VASOrderPreviewViewData
    ): VASOrderPreviewViewData {
        return state.copy(
            loading = true
        )
    }
}
