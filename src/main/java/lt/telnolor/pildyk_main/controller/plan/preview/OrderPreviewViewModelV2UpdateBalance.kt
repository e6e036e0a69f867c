/*
 * Returns a copy of the given ViewData with only the balance-enough flag and the remaining balance
 * text replaced.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

internal class OrderPreviewViewModelV2UpdateBalance(
    private val remainingAccountBalance: String,
    private val isBalanceEnough: Boolean
) : (ViewData) -> ViewData {

    override fun invoke(viewData: ViewData): ViewData {
        return viewData.copy(isBalanceEnough = this.isBalanceEnough, remainingAccountBalance = this.remainingAccountBalance)
    }
}
