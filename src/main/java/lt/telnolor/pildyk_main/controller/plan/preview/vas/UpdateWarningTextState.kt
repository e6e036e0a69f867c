/*
 * Reducer that replaces the state's warning text with the string supplied at construction.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

class UpdateWarningTextState(
    private val text: String
) : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        return state.copy(
            warningText = text
        )
    }
}
