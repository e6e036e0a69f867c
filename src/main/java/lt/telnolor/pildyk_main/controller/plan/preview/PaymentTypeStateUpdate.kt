/*
 * Reducer applied once payment data is ready: it clears card loading and stores the card, the
 * feature flag and the checkbox states.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.model.types.PaymentType

internal class PaymentTypeStateUpdate(
    private val isFreePlan: Boolean,
    private val isCreditCardFeatureEnabled: Boolean,
    private val formattedCard: CreditCard?,
    private val checkBoxesStatus: CheckBoxStatusHolder
) : (OrderPreviewViewData) -> OrderPreviewViewData {
    /**
     * A free plan is fixed to account payment with selection disabled; a paid plan starts with an
     * unknown type and selection enabled.
     */
    override fun invoke(old: OrderPreviewViewData) =
        old.copy(
            loadingCard = false,
            selectedPaymentType = if (isFreePlan) PaymentType.ACCOUNT else PaymentType.UNKNOWN,
            isCreditCardFeatureEnabled = isCreditCardFeatureEnabled,
            isPaymentSelectionEnabled = !isFreePlan,
            card = formattedCard,
            checkBoxesStatus = checkBoxesStatus
        )
}
