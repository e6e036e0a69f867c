/*
 * Acts as a Boolean function; every invoke passes its value straight to the wrapped callback.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class MakeDefaultPaymentCheckboxHandler (private val onMakeDefaultPaymentCheckboxChecked: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onMakeDefaultPaymentCheckboxChecked(p1)
    }
}
