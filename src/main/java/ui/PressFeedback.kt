/*
 * Press feedback for any view, driven by touch events.
 */
package ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Dims the view while it is pressed; the touch is not consumed, so click listeners still fire.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setupPressFeedback() {
    // Replaces any touch listener already set on the view.
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            // Alpha is set directly, so a view that was not fully opaque comes back at 1 and not
            // at its earlier alpha.
            MotionEvent.ACTION_DOWN -> v.alpha = 0.5f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        // Returning false leaves the event to the view's own handling, which is what fires clicks.
        false
    }
}

/**
 * Styles a list row as a subtype button: the whole row dims while pressed, with no separate
 * effect on its image.
 */
fun View.setSubtypeButtonStyleWithoutImageEffect() = setupPressFeedback()
