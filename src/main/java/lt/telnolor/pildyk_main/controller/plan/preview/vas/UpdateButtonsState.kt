/*
 * Reducer that overwrites the three action-availability flags with the constructor values in a
 * single copy.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

class UpdateButtonsState(
    private val canCancel: Boolean,
    private val canOrder: Boolean,
    private val canResume: Boolean
) : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        // The constructor lists cancel first, but named arguments match each flag by name, so the
        // order here does not matter.
        return state.copy(
            canOrder = canOrder,
            canResume = canResume,
            canCancel = canCancel
        )
    }
}
