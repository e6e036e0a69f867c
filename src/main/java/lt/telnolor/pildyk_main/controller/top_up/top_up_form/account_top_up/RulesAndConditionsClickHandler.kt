/*
 * Adapts a no-argument callback as a function object; invoke simply calls it once.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class RulesAndConditionsClickHandler (private val onRulesAndConditionsLinkClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRulesAndConditionsLinkClicked()
    }
}
