/*
 * Immutable state for an order preview screen, holding separate loading flags for the whole
 * screen, extra plans, card and account, plus payment choice, plan lists, an optional card,
 * checkbox states, and amounts kept as strings rather than numbers.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.types.PaymentType

/**
 * Defaults form the starting state: nothing loading, payment type UNKNOWN, no card, empty lists
 * and amounts, and balance counted as enough. Every property is val, so changing one means
 * building a new instance, such as with the generated copy.
 */
data class OrderPreviewViewData(
    val loading: Boolean = false,
    val loadingExtraPlans: Boolean = false,
    val loadingCard: Boolean = false,
    val loadingAccount: Boolean = false,
    val screenNameResId: Int = 0,
    val selectedPaymentType: PaymentType = PaymentType.UNKNOWN,
    val isCreditCardFeatureEnabled: Boolean = true,
    val isPaymentSelectionEnabled: Boolean = false,
    val selectablePlanItems: List<SelectablePlanItem> = emptyList(),
    val extraPlans: List<ExtraPlansResponse> = emptyList(),
    val card: CreditCard? = null,
    val checkBoxesStatus: CheckBoxStatusHolder = CheckBoxStatusHolder(),
    val amountToPay: String = "",
    val amountToPayPromo: String = "",
    val remainingAccountBalance: String = "",
    val isBalanceEnough: Boolean = true
)
