/*
 * Each invoke hands the Int it receives, unchanged, to the wrapped callback.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class SuggestedTopupAmountHandler (private val onSuggestedTopupAmountClicked: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onSuggestedTopupAmountClicked(p1)
    }
}
