/*
 * Wraps the drag detector in a pointerInput modifier so composables get down, move and up
 * callbacks, with defaults that report moves immediately and ignore downs already consumed.
 */
package gesture

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.detectTouchGestures(
    onDown: (PointerInputChange) -> Unit = {},
    onMove: (PointerInputChange) -> Unit = {},
    onUp: (PointerInputChange) -> Unit = {},
    timeout: Long = 0L,
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
    key: Any? = Unit
): Modifier =
    then(Modifier.pointerInput(key1 = key) {
        // The block restarts only when key changes, so the callbacks captured here stay in use
        // until then.
        detectDragGestures(onDown, onMove, onUp, timeout, requireUnconsumed, pass)
    })
