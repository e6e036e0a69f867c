/*
 * Passes each Int given to invoke, unchanged, to the onBankSelected callback.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class PaymentMethodBankSelectedHandler (private val onBankSelected: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onBankSelected(p1)
    }
}
