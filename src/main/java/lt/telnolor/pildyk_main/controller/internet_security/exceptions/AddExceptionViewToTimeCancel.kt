/*
 * Closes the end-time dialog and writes the held selector time into the end state, pulling the
 * start time before the new end when needed.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.runtime.MutableState
import java.time.LocalTime
import kotlin.jvm.internal.Ref

class AddExceptionViewToTimeCancel(
    private val openToDialog: MutableState<Boolean>,
    private val toTimeState: MutableState<LocalTime>,
    private val tempTime: Ref.ObjectRef<LocalTime>,
    private val fromTimeState: MutableState<LocalTime>
) {
    operator fun invoke() {
        openToDialog.value = false
        toTimeState.value = tempTime.element
        // Keep the start time before the end time
        if (fromTimeState.value >= toTimeState.value) {
            // For example, a held 08:00 with a start of 09:00 sets the start to 07:00.
            fromTimeState.value = tempTime.element.minusHours(1)
        }
    }
}
