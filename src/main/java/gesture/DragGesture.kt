/*
 * Detects a press, move and release sequence for each gesture, following one pointer id and
 * reporting its down at once, its moves only after a delay, and its last change at the end. A
 * launched coroutine shares the willTimeout flag with the event loop: it sets the flag after
 * timeout milliseconds, and the loop reads it before each onDrag call.
 */
package gesture

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tracks one pointer through each gesture. [onDrag] is only reported once [timeout] milliseconds
 * have passed since the first down; [onDragEnd] gets the last tracked change once no pointer is pressed.
 */
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (PointerInputChange) -> Unit,
    onDrag: (PointerInputChange) -> Unit,
    onDragEnd: (PointerInputChange) -> Unit,
    timeout: Long,
    requireUnconsumed: Boolean,
    pass: PointerEventPass
) = coroutineScope {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed, pass)
        var drag: PointerInputChange = down
        onDragStart(down)
        var pointer = drag.id
        var willTimeout = false
        launch {
            delay(timeout)
            willTimeout = true
        }
        while (true) {
            val event = awaitPointerEvent(pass)
            val dragEvent = event.changes
            // When every change is unpressed the loop ends without updating drag, so onDragEnd
            // receives the last pressed change rather than the release event.
            if (dragEvent.none { it.pressed }) {
                break
            } else {
                // Keeps following the current id while it appears in this event, and falls back to
                // the last change only when that id is absent.
                drag = dragEvent.firstOrNull { it.id == pointer } ?: dragEvent.last()
                pointer = drag.id
            }
            // Even with a timeout of zero, moves are reported only once the launched coroutine has
            // run and set the flag.
            if (willTimeout) {
                onDrag(drag)
            }
        }
        onDragEnd(drag)
    }
}
