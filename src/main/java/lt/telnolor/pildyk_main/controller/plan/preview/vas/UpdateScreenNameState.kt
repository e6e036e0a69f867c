/*
 * Reducer that stores the screen name as an Int resource id, replacing the previous id in a state
 * copy.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

class UpdateScreenNameState(private val screenNameResId: Int) : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        return state.copy(
            screenNameResId = screenNameResId
        )
    }
}
