/*
 * Stores a snapped end time in the shared held cell without changing the committed end state.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import java.time.LocalTime
import kotlin.jvm.internal.Ref

class AddExceptionViewSnapToTime(private val tempTime: Ref.ObjectRef<LocalTime>) {
    operator fun invoke(snappedTime: LocalTime) {
        tempTime.element = snappedTime
    }
}
