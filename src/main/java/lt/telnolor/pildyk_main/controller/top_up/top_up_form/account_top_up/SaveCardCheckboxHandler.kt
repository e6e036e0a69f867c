/*
 * Each invoke hands the Boolean it gets, unchanged, to the wrapped callback.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class SaveCardCheckboxHandler (private val onSaveCardCheckboxChecked: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onSaveCardCheckboxChecked(p1)
    }
}
