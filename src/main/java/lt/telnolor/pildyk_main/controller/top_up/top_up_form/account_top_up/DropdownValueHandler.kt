/*
 * Forwards each Int given to invoke, unchanged, to the wrapped callback.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class DropdownValueHandler (private val onDropdownValueChanged: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onDropdownValueChanged(p1)
    }
}
