/*
 * A second adapter that passes each checked value straight to the recurring-refill callback.
 */
package lt.telnolor.pildyk_main.view.compose

internal class RefillChecked2(
    private val onRecurringRefillCheckboxChecked: (newRecurringRefillValue: Boolean) -> Unit,
): Function1<Boolean, Unit> {
    override fun invoke(checkedValue: Boolean) {
        onRecurringRefillCheckboxChecked.invoke(checkedValue)
    }
}
