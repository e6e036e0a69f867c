/*
 * Reducer that copies the preview state with the new balance text and sufficiency flag, and clears
 * the account loading flag.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal class BalanceStateUpdate(
    private val remainingAccountBalance: String,
    private val isBalanceEnough: Boolean
) : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(old: OrderPreviewViewData) =
        old.copy(
            loadingAccount = false,
            remainingAccountBalance = remainingAccountBalance,
            isBalanceEnough = isBalanceEnough
        )
}
