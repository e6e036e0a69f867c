/*
 * Forwards each checked value from the save-card checkbox to the supplied callback unchanged.
 */
package lt.telnolor.pildyk_main.view.compose

internal class SaveCardChecked(
    private val onSaveCardCheckboxChecked: (newCardValue: Boolean) -> Unit,
): Function1<Boolean, Unit> {
    override fun invoke(checkedValue: Boolean) {
        onSaveCardCheckboxChecked(checkedValue)
    }
}
