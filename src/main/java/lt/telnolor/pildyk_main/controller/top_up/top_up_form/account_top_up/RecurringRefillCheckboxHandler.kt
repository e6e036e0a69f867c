/*
 * Each invoke passes the Boolean it receives straight through to the wrapped callback.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class RecurringRefillCheckboxHandler (private val onRecurringRefillCheckboxChecked: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onRecurringRefillCheckboxChecked(p1)
    }
}
