/*
 * Hides the soft keyboard through InputMethodManager, using the window token of a given view. The
 * activity and touch variants only choose which view's token is used, and when.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(view: View) = hideKeyboard(view.context, view)

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard however it was opened.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Closes the keyboard of the activity's window; a null activity does nothing. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        // With nothing focused, the decor view still supplies the window's token.
        hideKeyboard(activity, activity.currentFocus ?: activity.window.decorView)
    }

    /**
     * A touch outside the focused text field closes the keyboard, unless the touch moved focus to
     * another text field. The check is posted so that it runs after the touch has been handled.
     */
    @JvmStatic
    fun hideKeyboardOnTouch(activity: Activity, handler: Handler, event: MotionEvent) {
        val focused = activity.currentFocus as? EditText ?: return
        val bounds = Rect()
        focused.getGlobalVisibleRect(bounds)
        // The bounds and rawX/rawY are both in screen coordinates. For a field spanning y 100 to
        // 250, a touch at rawY 200 is ignored, while a touch at rawY 400 posts the check.
        if (bounds.contains(event.rawX.toInt(), event.rawY.toInt())) return
        handler.post {
            val nowFocused = activity.currentFocus
            if (nowFocused === focused || nowFocused !is EditText) {
                hideKeyboard(activity, focused)
            }
        }
    }
}
