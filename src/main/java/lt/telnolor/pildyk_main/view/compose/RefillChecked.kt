/*
 * Adapts a checkbox checked-change into the recurring-refill callback, forwarding the new checked
 * value unchanged.
 */
package lt.telnolor.pildyk_main.view.compose

internal class RefillChecked(
    private val onRecurringRefillCheckboxChecked: (newRecurringRefillValue: Boolean) -> Unit,
): Function1<Boolean, Unit> {
    override fun invoke(checkedValue: Boolean) {
        onRecurringRefillCheckboxChecked.invoke(checkedValue)
    }
}
