/*
 * Extension on any View: it sets only the focusable flag and leaves every other view property
 * unchanged.
 */
package app.accessibility

import android.view.View

/** Lets the view take focus, so accessibility services can land on it and read it. */
fun View.makeFocusable() {
    isFocusable = true
}
