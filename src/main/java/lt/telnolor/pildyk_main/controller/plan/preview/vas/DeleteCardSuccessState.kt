/*
 * DeleteCardCoroutine builds this reducer from the reloaded card and the recomputed checkbox
 * status. When invoked, it stops loading and replaces both of those fields in the copied view
 * data.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.plan.preview.CheckBoxStatusHolder

// State after a successful card deletion
internal class DeleteCardSuccessState(
    private val card: CreditCard?,
    private val checkBoxesStatus: CheckBoxStatusHolder
) : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {
    override fun invoke(
        state: VASOrderPreviewViewData
    ): VASOrderPreviewViewData {
        // A null card is stored as it is, so the card field is cleared.
        return state.copy(
            loading = false,
            card = card,
            checkBoxesStatus = checkBoxesStatus
        )
    }
}
