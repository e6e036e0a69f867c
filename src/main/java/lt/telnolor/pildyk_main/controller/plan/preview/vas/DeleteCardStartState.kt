package lt.telnolor.pildyk_main.controller.plan.preview.vas

// Marks the card deletion as in progress
internal object DeleteCardStartState : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {
    override fun invoke(
        state: VASOrderPreviewViewData
    ): VASOrderPreviewViewData {
        // Only the deleting flag changes; the card and checkboxes stay as they were until the
        // coroutine reports back.
        return state.copy(loading = true)
    }
}
