/*
 * Reducer that marks account data as loading by setting loadingAccount true; UpdateBalanceState
 * clears it again.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

object UpdateBalanceSetFlag : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        return state.copy(
            loadingAccount = true
        )
    }
}
