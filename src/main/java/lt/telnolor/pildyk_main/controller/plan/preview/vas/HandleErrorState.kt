/*
 * Copies the view data with loading set to false. The card, the checkbox status and the selected
 * payment type carry over unchanged.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

// Stops loading after an error
internal object HandleErrorState : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {
    override fun invoke(
        state: VASOrderPreviewViewData
    ): VASOrderPreviewViewData {
        return state.copy(
            loading = false
        )
    }
}
