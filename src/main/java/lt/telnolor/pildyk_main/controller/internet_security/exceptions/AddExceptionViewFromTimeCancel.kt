/*
 * Closes the start-time dialog and writes the held selector time into the start state, pushing the
 * end time past the new start when needed.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.runtime.MutableState
import java.time.LocalTime
import kotlin.jvm.internal.Ref

class AddExceptionViewFromTimeCancel(
    private val openFromDialog: MutableState<Boolean>,
    private val fromTimeState: MutableState<LocalTime>,
    private val tempTime: Ref.ObjectRef<LocalTime>,
    private val toTimeState: MutableState<LocalTime>
) {
    operator fun invoke() {
        openFromDialog.value = false
        fromTimeState.value = tempTime.element
        // Keep the end time after the start time
        if (fromTimeState.value >= toTimeState.value) {
            // For example, a held 10:00 with an end of 09:30 sets the end to 11:00.
            toTimeState.value = tempTime.element.plusHours(1)
        }
    }
}
