/*
 * Reducer that replaces the state's info items with the list given at construction.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

class UpdateInfoItemsState(
    private val infoItems: List<VASInfoItem>
) : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        return state.copy(
            vasInfoItems = infoItems.toList()
        )
    }
}
