/*
 * Visibility and checked flags for three checkboxes, plus whether any is shown.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

data class CheckBoxStatusHolder(
    val isSaveCardVisible: Boolean = true,
    val isMakeDefaultPaymentVisible: Boolean = true,
    val isRecurringRefillVisible: Boolean = false,
    val isSaveCardChecked: Boolean = false,
    val isMakeDefaultPaymentChecked: Boolean = false,
    val isRecurringRefillChecked: Boolean = false,
) {
    /**
     * Set once at construction from the visibility flags; false only when all three are hidden.
     */
    val isAnyVisible: Boolean =
        isSaveCardVisible || isMakeDefaultPaymentVisible || isRecurringRefillVisible
}
