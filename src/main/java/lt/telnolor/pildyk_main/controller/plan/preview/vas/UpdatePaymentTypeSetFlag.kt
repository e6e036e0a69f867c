/*
 * Reducer that sets loadingCard true; UpdatePaymentTypeState clears it again.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

object UpdatePaymentTypeSetFlag : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        return state.copy(loadingCard = true)
    }
}
