/*
 * Toggles one weekday by recording the checkbox state and adding or removing that day in the
 * shared list of selected days.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.runtime.MutableState

class AddExceptionViewDaySelected(
    private val checkedState: MutableState<Boolean>,
    private val checkedSpecificDays: MutableState<List<TordeRiaDay>>,
    private val day: TordeRiaDay
) {
    operator fun invoke(isChecked: Boolean) {
        checkedState.value = isChecked
        // Checking appends the day even if it is already listed, and unchecking removes only its
        // first occurrence, so the list keeps the order of clicks.
        if (isChecked) {
            val newList = checkedSpecificDays.value.toMutableList()
            newList.add(day)
            checkedSpecificDays.value = newList.toList()
        } else {
            val newList = checkedSpecificDays.value.toMutableList()
            newList.remove(day)
            checkedSpecificDays.value = newList.toList()
        }
    }
}
