/*
 * Turns payment settings into a ViewData update. It asks the view model's paymentSelectionManager
 * for an order checkbox state, built from the saved and selected payment types, whether a card
 * exists or is active, and the free-plan flag. It then copies that state and the passed flags and
 * card number into the ViewData.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.model.types.PaymentType

internal class OrderPreviewViewModelV2UpdatePaymentType(
    private val viewModel: OrderPreviewViewModelV2,
    private val defaultPaymentType: PaymentType,
    private val selectedPaymentType: PaymentType,
    private val cardExists: Boolean,
    private val userHasActiveCard: Boolean,
    private val isFreePlan: Boolean,
    private val enabledPaymentSelection: Boolean,
    private val visiblePaymentSelection: Boolean,
    private val cardNumber: String
): (ViewData) -> ViewData {

    override fun invoke(viewData: ViewData): ViewData {
        val orderCheckboxState = with(viewModel.paymentSelectionManager) {
            findOrderCheckboxState(
                savedPaymentType = defaultPaymentType,
                selectedPaymentType = selectedPaymentType,
                isCardExists = cardExists,
                userHasActiveCard = userHasActiveCard,
                isFreePlan = isFreePlan
            )
        }

        // If findOrderCheckboxState yields null, the !! throws here, so the manager must give a
        // state for every input combination passed in.
        return viewData.copy(
            selectedPaymentType = selectedPaymentType,
            enabledPaymentSelection = enabledPaymentSelection,
            visiblePaymentSelection = visiblePaymentSelection,
            cardNumber = cardNumber,
            defaultPaymentType = defaultPaymentType,
            orderCheckboxState = orderCheckboxState!!
        )
    }
}
