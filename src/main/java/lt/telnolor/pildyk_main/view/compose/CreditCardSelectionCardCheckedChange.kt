/*
 * Adapts a Boolean callback to Function1, forwarding each checked value to
 * onMakeDefaultPaymentCheckboxChecked unchanged.
 */
package lt.telnolor.pildyk_main.view.compose

internal class CreditCardSelectionCardCheckedChange(
    private val onMakeDefaultPaymentCheckboxChecked: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onMakeDefaultPaymentCheckboxChecked(checked)
    }
}
