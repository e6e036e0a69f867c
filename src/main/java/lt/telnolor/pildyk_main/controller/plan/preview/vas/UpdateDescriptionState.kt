/*
 * Reducer that builds the description block from a VASViewData and stores it in a state copy.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import lt.telnolor.pildyk_main.controller.overview.services.VASViewData

class UpdateDescriptionState(
    private val vasViewData: VASViewData
) : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        // Only the first image URL is used, and an empty list gives an empty string rather than
        // null.
        val imageUrl = vasViewData.imageUrls.firstOrNull() ?: ""
        return state.copy(
            vasOrderDescription = VASOrderDescription(
                title = vasViewData.name ?: "",
                message = vasViewData.fullDescription,
                iconUrl = imageUrl
            )
        )
    }
}
