/*
 * DeleteCardCoroutine applies this reducer on failure. It changes only loading, so the card and
 * checkbox status it had before are kept.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

// State after a failed card deletion
internal object DeleteCardFailureState : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {
    override fun invoke(
        state: VASOrderPreviewViewData
    ): VASOrderPreviewViewData {
        return state.copy(loading = false)
    }
}
