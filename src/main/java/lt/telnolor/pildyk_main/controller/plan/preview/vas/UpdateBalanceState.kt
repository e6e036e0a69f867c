/*
 * Reducer holding a balance result: one copy clears loadingAccount, ending the loading that
 * UpdateBalanceSetFlag started, and stores the given remaining balance text and the sufficiency
 * flag.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

class UpdateBalanceState(
    private val remainingAccountBalance: String,
    private val isBalanceEnough: Boolean,
) : (VASOrderPreviewViewData) -> VASOrderPreviewViewData {

    override fun invoke(state: VASOrderPreviewViewData): VASOrderPreviewViewData {
        return state.copy(
            loadingAccount = false,
            remainingAccountBalance = remainingAccountBalance,
            isBalanceEnough = isBalanceEnough
        )
    }
}
