package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import gesture.detectTouchGestures

fun Modifier.clearFocusOnScroll(focusManager: FocusManager): Modifier =
    run {
        // key is Unit, so the pointer handler is not restarted when focusManager changes and
        // keeps the first instance it captured.
        detectTouchGestures(
            key = Unit,
            onMove = {
                focusManager.clearFocus()
            }
        )
    }

fun Modifier.clearFocusOnTapAndScroll(focusManager: FocusManager): Modifier =
    run {
        // A new interaction source and no indication, so a tap clears focus with no ripple.
        // Passing true forces focus off even if the focused element would keep it.
        this
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = {
                    focusManager.clearFocus(true)
                }
            )
            .detectTouchGestures(
                key = Unit,
                onMove = {
                    focusManager.clearFocus()
                }
            )
    }

@Composable
fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier
): Modifier =
    if (condition) {
        // The lambda gets a fresh Modifier, not this, so the chain is never applied twice when
        // then joins it on.
        then(modifier(Modifier))
    } else {
        this
    }

/**
 * clickable with the app's defaults; with enabled false taps are ignored.
 */
fun Modifier.appClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClick = onClick)
