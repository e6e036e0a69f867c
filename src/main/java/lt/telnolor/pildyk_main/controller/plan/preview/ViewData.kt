/*
 * Holds the immutable state of the order preview screen. The small update classes in this package
 * each return a modified copy of it. By default there is no title resource (0), payment is
 * ACCOUNT, lists and amount strings are empty, the balance counts as enough, and the order
 * checkbox state is HIDDEN_NOT_CHECKED.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.annotation.StringRes
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.types.PaymentType

data class ViewData(
    val loading: Boolean = false,
    @StringRes val screenNameResId: Int = 0,
    val selectedPaymentType: PaymentType = PaymentType.ACCOUNT,
    val enabledPaymentSelection: Boolean = false,
    val visiblePaymentSelection: Boolean = false,
    val selectablePlanItems: List<SelectablePlanItem> = emptyList(),
    val extraPlans: List<ExtraPlansResponse> = emptyList(),
    val cardNumber: String = "",
    val defaultPaymentType: PaymentType = PaymentType.ACCOUNT,
    val amountToPay: String = "",
    val amountToPayPromo: String = "",
    val remainingAccountBalance: String = "",
    val isBalanceEnough: Boolean = true,
    val promo: PromoViewData = PromoViewData(),
    val orderCheckboxState: OrderCheckboxState = OrderCheckboxState.HIDDEN_NOT_CHECKED
)
